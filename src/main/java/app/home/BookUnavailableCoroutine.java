/*
 * Checks the main screen state on each run. When its app state is a BookIncompleteOrNotAvailable,
 * it sets the captured MutableState to BookNoLongerAvailable; any other app state leaves the
 * MutableState untouched. Both references are captured at construction and shared by every copy
 * made through create.
 */
package app.home;

import com.landeto.redi.ui.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookUnavailableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenState stateFlow;
    public final MutableState mutableState;

    public BookUnavailableCoroutine(MainScreenState mainScreenState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = mainScreenState;
        this.mutableState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same screen state and MutableState
        // references.
        return new BookUnavailableCoroutine(this.stateFlow, this.mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws, although create never
        // reads it.
        return ((BookUnavailableCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when resumed with a failed result, before any state is read or
        // written.
        ResultKt.throwOnFailure(obj);
        if (this.stateFlow.getAppState() instanceof BookIncompleteOrNotAvailable) {
            BookNoLongerAvailable bookNoLongerAvailable = BookNoLongerAvailable.INSTANCE;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            this.mutableState.setValue(bookNoLongerAvailable);
        }
        return Unit.INSTANCE;
    }
}
