package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import concurrency.CoroutineScope;
import concurrency.CoroutineUtils;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.ContinuationImpl;

/**
 * Suspend lambda of arity 2 whose only work is one log line; it never suspends and always returns
 * Unit.
 */
public final class PlayerInstanceLogger extends ContinuationImpl implements Function2 {
    public PlayerInstanceLogger(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override // suspending.ContinuationImpl
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PlayerInstanceLogger(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // Goes through create, so every call runs on a fresh instance; the scope argument is not
        // kept.
        return ((PlayerInstanceLogger) create((CoroutineScope) obj, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Timber.Forest.a("exoplayer instance changed");
        return Unit.INSTANCE;
    }
}
