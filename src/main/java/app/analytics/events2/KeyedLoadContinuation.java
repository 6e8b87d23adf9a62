/*
 * Holds the paused state of CardProgressRepository.fetchSolutionSession, with source and key slots
 * alongside result and label. On resume it calls that method again with three null arguments and,
 * unless the call suspends again, wraps the answer in results.Result.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class KeyedLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CardProgressRepository source;
    public Object key;
    public final CardProgressRepository owner;
    public Object result;
    public int label;

    public KeyedLoadContinuation(CardProgressRepository cardProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardProgressRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The low bits of label are untouched; only the sign bit is forced on.
        this.label |= Integer.MIN_VALUE;
        Object fetchSolutionSession = this.owner.fetchSolutionSession(null, null, null, this);
        return fetchSolutionSession == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSolutionSession : new results.Result(fetchSolutionSession);
    }
}
