/*
 * Resume state for CardProgressRepository.updateProgress. invokeSuspend saves the resumed value,
 * marks label and re-enters updateProgress with two nulls and this continuation, then relays what
 * it returns.
 */
package app.analytics.events2;

import rn.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProgressContinuation extends ContinuationImpl {
    public Object value;
    public CardProgressRepository owner;
    public Object result;
    public int label;
    public final CardProgressRepository repository;

    public UpdateProgressContinuation(CardProgressRepository cardProgressRepository, Continuation continuation) {
        super(continuation);
        this.repository = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only bit 31, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.updateProgress(null, null, this);
        // COROUTINE_SUSPENDED is returned as is to keep the caller suspended. Any other outcome is
        // wrapped in a new Result before it is returned.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result<>(outcome);
    }
}
