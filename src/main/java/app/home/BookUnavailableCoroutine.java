package app.home;

import com.landeto.redi.ui.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.m1_2;
import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Coroutine body that marks the book as no longer available, only while the screen's app state
 * says the book is incomplete or unavailable.
 */
public final class BookUnavailableCoroutine extends j_2 implements Function2 {
    public final MainScreenState stateFlow;
    public final m1_2 mutableState;

    public BookUnavailableCoroutine(MainScreenState mainScreenState, m1_2 mutableState, e_2 continuation) {
        super(2, continuation);
        this.stateFlow = mainScreenState;
        this.mutableState = mutableState;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new BookUnavailableCoroutine(this.stateFlow, this.mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        return ((BookUnavailableCoroutine) create((e0_2) obj, (e_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        // For any other app state, mutableState is left unchanged. Running again simply sets the
        // same singleton.
        if (this.stateFlow.appState instanceof BookIncompleteOrNotAvailable) {
            BookNoLongerAvailable bookNoLongerAvailable = BookNoLongerAvailable.INSTANCE;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            this.mutableState.setValue(bookNoLongerAvailable);
        }
        return Unit.a;
    }
}
