package app.login2;

import com.uxcam.UXCam;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs for every LoginEvent and turns off UXCam short breaks for another app.
 */
public final class UxCamBreakDisabler extends xn.j_2 implements Function2 {
    public UxCamBreakDisabler(vn.e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final vn.e_2 create(Object obj, vn.e_2 continuation) {
        return new UxCamBreakDisabler(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event itself is dropped; only its arrival matters.
        return ((UxCamBreakDisabler) create((LoginEvent) obj, (vn.e_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(obj);
        // This passes false on every event, so short breaks are never switched back on here.
        UXCam.allowShortBreakForAnotherApp(false);
        return Unit.a;
    }
}
