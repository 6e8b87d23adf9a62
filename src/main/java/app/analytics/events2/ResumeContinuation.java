/*
 * Paused state of CardProgressRepository.syncCardNote; resuming stores the value in result, flags
 * label and calls syncCardNote(null, this).
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public ResumeContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the wrapping continuations in this package, the return value is passed straight
        // back.
        return this.owner.syncCardNote(null, this);
    }
}
