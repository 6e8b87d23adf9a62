/*
 * Resume state for CardProgressRepository.fetchCardsOfType. On resumption invokeSuspend saves the
 * incoming value in result, sets the top bit of label, and re-enters fetchCardsOfType with null
 * and this object.
 */
package app.analytics.events2;

import app.course.progress.CardType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCardsOfTypeContinuation extends ContinuationImpl {
    public CardType cardType;
    public Object result;
    public int label;
    public final CardProgressRepository repository;

    public FetchCardsOfTypeContinuation(CardProgressRepository cardProgressRepository, Continuation continuation) {
        super(continuation);
        this.repository = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits survive the OR, so a label of 3 turns into -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCardsOfType(null, this);
    }
}
