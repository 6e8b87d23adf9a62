/*
 * Two-argument suspend lambda that, when run, writes a fixed debug message through Timber and
 * completes with Unit without suspending.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerInstanceLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public PlayerInstanceLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerInstanceLogger(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // Builds a fresh instance bound to the completion continuation and runs it at once with
        // Unit; the first argument is cast to CoroutineScope, and create ignores it.
        return ((PlayerInstanceLogger) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result holds a failure, so the message is logged only on a
        // successful start.
        kotlin.ResultKt.throwOnFailure(result);
        Timber.Forest.d("exoplayer instance changed");
        return Unit.INSTANCE;
    }
}
