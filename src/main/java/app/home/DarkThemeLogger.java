/*
 * Logs the current theme state at debug level through Timber each time it runs, and has no other
 * effect. The State object is captured once, and its value is read fresh on every run.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import timber.log.Timber;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DarkThemeLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State themeState;

    public DarkThemeLogger(State themeState, Continuation continuation) {
        super(2, continuation);
        this.themeState = themeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // New instances reuse the captured State, so each run logs whatever value it holds at that
        // moment.
        return new DarkThemeLogger(this.themeState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((DarkThemeLogger) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, so nothing is logged in that case.
        ResultKt.throwOnFailure(obj);
        // The text is the prefix followed by the stored theme state.
        Timber.d("useDarkTheme = " + this.themeState.getValue());
        return Unit.INSTANCE;
    }
}
