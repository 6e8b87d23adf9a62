/*
 * Coroutine body bound to a MainActivity that reports a lost connection by dispatching
 * LostInternetConnectivity to the activity's view model. invoke casts its first argument to
 * CoroutineScope, makes a copy through create and runs it with Unit; the body completes without
 * suspending.
 */
package app.home;

import com.landeto.redi.ui.home.MainActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectivityRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $this_setupConnectivityRefresh;

    public ConnectivityRefreshLambda(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_setupConnectivityRefresh = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectivityRefreshLambda(this.$this_setupConnectivityRefresh, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConnectivityRefreshLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before anything is dispatched, so the view model
        // only hears of the loss on a normal resume.
        ResultKt.throwOnFailure(obj);
        int classInit = MainActivity.DEFAULT_VALUE;
        this.$this_setupConnectivityRefresh.getViewModel().dispatch(LostInternetConnectivity.INSTANCE);
        return Unit.INSTANCE;
    }
}
