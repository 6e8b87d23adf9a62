/*
 * Continuation for CardProgressRepository.clearCache: resuming stores the value in result, sets
 * the sign bit of label and calls clearCache with only this object.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class VideoLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public VideoLoadContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object clearCache = this.owner.clearCache(this);
        // A suspended call returns its marker unchanged, and a finished one is boxed in a new
        // results.Result.
        return clearCache == CoroutineSingletons.COROUTINE_SUSPENDED ? clearCache : new results.Result(clearCache);
    }
}
