/*
 * Turns a connectivity flag into a view model event. When visible is true it sends
 * GainedInternetConnectivity carrying showUnpublished; otherwise it sends
 * LostInternetConnectivity. The event goes through the activity's view model.
 */
package app.home;

import com.landeto.redi.ui.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

public final class UnpublishedVisibilityUpdater extends j_2 implements Function2 {
    public final MainActivity activity;
    public final boolean visible;
    public final boolean showUnpublished;

    public UnpublishedVisibilityUpdater(MainActivity activity, boolean visible, boolean showUnpublished, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.visible = visible;
        this.showUnpublished = showUnpublished;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // The first argument is ignored; the copy keeps the same activity and both flags.
        boolean visible = this.visible;
        boolean showUnpublished = this.showUnpublished;
        MainActivity mainActivity = this.activity;
        return new UnpublishedVisibilityUpdater(mainActivity, visible, showUnpublished, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be an e0_2, or the cast throws.
        return ((UnpublishedVisibilityUpdater) create((e0_2) obj, (e_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        int defaultValue = MainActivity.DEFAULT_VALUE;
        // Example: visible false with showUnpublished true sends
        // LostInternetConnectivity.INSTANCE, so the unpublished flag is dropped. Visible true
        // sends a new event object each time.
        this.activity.getViewModel().sendEvent(this.visible ? new GainedInternetConnectivity(this.showUnpublished) : LostInternetConnectivity.INSTANCE);
        return Unit.a;
    }
}
