/*
 * Suspending block run with a LoginEvent that switches off UXCam's allowance for a short break to
 * another app, whichever event arrived.
 */
package app.login2;

import com.uxcam.UXCam;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UxCamBreakDisabler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public UxCamBreakDisabler(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Captures nothing, so every copy behaves the same.
        return new UxCamBreakDisabler(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UxCamBreakDisabler) create((LoginEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the UXCam call is made.
        kotlin.ResultKt.throwOnFailure(obj);
        // Passes false on every event, so repeated events only repeat the same setting; nothing in
        // this block turns the allowance back on.
        UXCam.allowShortBreakForAnotherApp(false);
        return Unit.INSTANCE;
    }
}
