package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import continuations.ContinuationImpl;
import coroutinecore.CoroutineScope;
import coroutinecore.CoroutineUtils;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that checks the app state once and reports two unavailable states through
 * onStateSwitch; it never suspends.
 */
public final class ConnectionStateHandler extends ContinuationImpl implements Function2 {
    public final Function1 $onStateSwitch;
    public final MainScreenState $stateHolder;

    public ConnectionStateHandler(MainScreenState mainScreenState, Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.$stateHolder = mainScreenState;
        this.$onStateSwitch = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConnectionStateHandler(this.$stateHolder, this.$onStateSwitch, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConnectionStateHandler) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // appState is read when the body runs, so the check sees the value current at that moment.
        AppState it = this.$stateHolder.appState;
        // Any other state, null included, calls nothing and the run still completes.
        if (it instanceof BookIncompleteOrNotAvailable) {
            this.$onStateSwitch.invoke(BookNoLongerAvailable.INSTANCE);
        } else if (it instanceof NoUserProgressForBook) {
            this.$onStateSwitch.invoke(ProgressNotAvailable.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
