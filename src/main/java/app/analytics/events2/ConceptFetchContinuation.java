/*
 * Resumes CourseDataLoader.loadNextCards from its stored state and hands back either the
 * suspension marker or the finished value boxed in results.Result.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class ConceptFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseDataLoader owner;
    public Object result;
    public int label;

    public ConceptFetchContinuation(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadNextCards = this.owner.loadNextCards(null, null, false, this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller sees the suspension; any
        // other value, null included, gets a new results.Result.
        return loadNextCards == CoroutineSingletons.COROUTINE_SUSPENDED ? loadNextCards : new results.Result(loadNextCards);
    }
}
