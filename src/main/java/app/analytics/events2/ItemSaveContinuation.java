/*
 * Paused state for CardProgressRepository.syncCardSeen; resuming saves the value into result, sets
 * the label's sign bit and calls syncCardSeen again with null and itself.
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class ItemSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public ItemSaveContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value goes back unwrapped, suspension marker included.
        return this.owner.syncCardSeen(null, this);
    }
}
