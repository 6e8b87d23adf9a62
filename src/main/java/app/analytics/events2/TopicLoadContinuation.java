/*
 * Holds the paused state of CardProgressRepository.resetAllProgress, which takes only the
 * continuation. On resume the incoming value is saved in the value field, not in result, before
 * the method is called again.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class TopicLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;
    public Object value;

    public TopicLoadContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object resetAllProgress = this.owner.resetAllProgress(this);
        // The outcome is boxed in results.Result unless COROUTINE_SUSPENDED comes back.
        return resetAllProgress == CoroutineSingletons.COROUTINE_SUSPENDED ? resetAllProgress : new results.Result(resetAllProgress);
    }
}
