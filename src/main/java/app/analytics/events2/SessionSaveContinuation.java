/*
 * Holds the paused state of CardProgressRepository.fetchCardProgress; resuming saves the incoming
 * value in result, sets the label's sign bit and calls fetchCardProgress(null, this).
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class SessionSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public SessionSaveContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCardProgress = this.owner.fetchCardProgress(null, this);
        // A completed value, null included, is boxed in results.Result; the suspended marker is
        // not.
        return fetchCardProgress == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCardProgress : new results.Result(fetchCardProgress);
    }
}
