package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.t3_2;
import timber.log.Timber;
import to.e0_2;
import to.i0;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Coroutine body that logs the current theme state each time it runs. It changes no state.
 */
public final class DarkThemeLogger extends j_2 implements Function2 {
    public final t3_2 themeState;

    public DarkThemeLogger(t3_2 themeState, e_2 continuation) {
        super(2, continuation);
        this.themeState = themeState;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new DarkThemeLogger(this.themeState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((DarkThemeLogger) create((e0_2) obj, (e_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        // The text is the prefix followed by whatever i0.E returns for the stored theme state.
        Timber.a.a("useDarkTheme = " + i0.E(this.themeState));
        return Unit.a;
    }
}
