/*
 * Keeps the suspended state of CardProgressRepository.loadCardState, including a String id slot,
 * and calls that method again with a null argument when resumed.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class SessionIdLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String id;
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public SessionIdLoadContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadCardState = this.owner.loadCardState(null, this);
        // Returns COROUTINE_SUSPENDED unchanged so suspension propagates, or else a new
        // results.Result around the completed value.
        return loadCardState == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCardState : new results.Result(loadCardState);
    }
}
