/*
 * Continuation for CardProgressRepository.syncCardHistory; resuming records the incoming value,
 * sets the sign bit of label and calls syncCardHistory with null and this object.
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class ProgressCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public ProgressCountContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // No results.Result wrapping is done on this path.
        return this.owner.syncCardHistory(null, this);
    }
}
