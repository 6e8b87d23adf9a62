package app.home;

import com.landeto.redi.ui.home.MainActivity;
import continuations.ContinuationImpl;
import coroutinecore.CoroutineScope;
import coroutinecore.CoroutineUtils;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that dispatches LostInternetConnectivity to the activity's view model each time
 * it runs; it never suspends.
 */
public final class ConnectivityRefreshLambda extends ContinuationImpl implements Function2 {
    public final MainActivity $this_setupConnectivityRefresh;

    public ConnectivityRefreshLambda(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.$this_setupConnectivityRefresh = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConnectivityRefreshLambda(this.$this_setupConnectivityRefresh, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConnectivityRefreshLambda) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Touching this static field makes the JVM initialize MainActivity before getViewModel
        // runs.
        int classInit = MainActivity.$r8$clinit;
        // The event is always LostInternetConnectivity, whatever triggered the run.
        this.$this_setupConnectivityRefresh.getViewModel().dispatch(LostInternetConnectivity.INSTANCE);
        return Unit.INSTANCE;
    }
}
