/*
 * Keeps the suspended state of CardProgressRepository.recordEvent, including a Tagged marker and
 * an Object value slot. Resuming calls recordEvent(null, this).
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class MarkerLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Tagged marker;
    public Object value;
    public final CardProgressRepository owner;
    public int label;
    public Object result;

    public MarkerLoadContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object recordEvent = this.owner.recordEvent(null, this);
        // If recordEvent suspends again, its marker is passed up unchanged; otherwise the outcome
        // is wrapped in a fresh results.Result.
        return recordEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? recordEvent : new results.Result(recordEvent);
    }
}
