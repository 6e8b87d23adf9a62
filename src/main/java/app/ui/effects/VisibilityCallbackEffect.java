/*
 * A coroutine body that calls onVisible when visibleState is true and the captured wasVisible flag
 * is false. The flag is fixed at construction and copied by create. The state is read only when
 * invokeSuspend runs, so the check uses its value at that moment.
 */
package app.ui.effects;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Effect to call callback when state becomes visible.
 */
public final class VisibilityCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean wasVisible;
    public final Function0 onVisible;
    public final State visibleState;

    public VisibilityCallbackEffect(boolean wasVisible, Function0 onVisible, State visibleState, Continuation continuation) {
        super(2, continuation);
        this.wasVisible = wasVisible;
        this.onVisible = onVisible;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VisibilityCallbackEffect(wasVisible, onVisible, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((VisibilityCallbackEffect) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: wasVisible false with state true calls onVisible, while wasVisible true or
        // state false skips the call. A null state value throws when it is unboxed.
        if (((Boolean) visibleState.getValue()).booleanValue() && !wasVisible) {
            onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
