/*
 * Paused state of CardProgressRepository.dispatchEvent, with a source repository and a
 * CardCompletedEvent page slot. On resume it stores the value and calls dispatchEvent(null, this)
 * again.
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class PageItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CardProgressRepository source;
    public CardCompletedEvent page;
    public final CardProgressRepository owner;
    public int label;
    public Object result;

    public PageItemContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result goes back unwrapped, suspension marker included.
        return this.owner.dispatchEvent(null, this);
    }
}
