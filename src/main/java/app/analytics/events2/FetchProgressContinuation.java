/*
 * Resume state for CardProgressRepository.fetchProgress. invokeSuspend saves the resumed value,
 * marks label and re-enters fetchProgress with null and this object as its continuation.
 */
package app.analytics.events2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProgressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CardProgressRepository repository;

    public FetchProgressContinuation(CardProgressRepository cardProgressRepository, Continuation continuation) {
        super(continuation);
        this.repository = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits are kept, so a label of 1 reads -2147483647 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchProgress(null, this);
    }
}
