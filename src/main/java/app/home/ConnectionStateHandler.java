/*
 * Coroutine body that reads the current app state from a MainScreenState and tells a callback
 * which failure state to switch to. invoke builds a fresh copy bound to the same holder and
 * callback through create, then runs that copy with Unit at once. The body finishes in one pass
 * without suspending and always returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectionStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onStateSwitch;
    public final MainScreenState $stateHolder;

    public ConnectionStateHandler(MainScreenState mainScreenState, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = mainScreenState;
        this.$onStateSwitch = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateHandler(this.$stateHolder, this.$onStateSwitch, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConnectionStateHandler) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only two states call the callback: BookIncompleteOrNotAvailable becomes
        // BookNoLongerAvailable and NoUserProgressForBook becomes ProgressNotAvailable; any other
        // state, null included, leaves it uncalled.
        AppState it = this.$stateHolder.getAppState();
        if (it instanceof BookIncompleteOrNotAvailable) {
            this.$onStateSwitch.invoke(BookNoLongerAvailable.INSTANCE);
        } else if (it instanceof NoUserProgressForBook) {
            this.$onStateSwitch.invoke(ProgressNotAvailable.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
