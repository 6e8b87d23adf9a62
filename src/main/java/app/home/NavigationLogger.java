/*
 * Coroutine body that logs the current navigation entry held in a StateHolder through Timber.
 * invoke copies the body through create, bound to the same holder, and runs it with Unit; it
 * finishes in one pass without suspending.
 */
package app.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.StateHolder;
import continuations.ContinuationImpl;
import coroutinecore.CoroutineScope;
import coroutinecore.CoroutineUtils;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import navigation.NavigationEntry;
import timber.log.Timber;

public final class NavigationLogger extends ContinuationImpl implements Function2 {
    public final StateHolder stateFlow;

    public NavigationLogger(StateHolder state, Continuation2 continuation) {
        super(2, continuation);
        this.stateFlow = state;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NavigationLogger(this.stateFlow, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((NavigationLogger) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List<String> contentModalKeys = HomeScreens.contentModalKeys;
        // The held value is cast to NavigationEntry, so a holder of any other non-null type fails
        // with ClassCastException; a null value skips logging and just returns Unit.
        NavigationEntry it = (NavigationEntry) this.stateFlow.getValue();
        if (it == null) {
            return Unit.INSTANCE;
        }
        Timber.Forest.a("Navigation " + it.destination() + " " + it.id);
        return Unit.INSTANCE;
    }
}
