/*
 * A coroutine body that calls onSaved only when the store's saveState equals Saved at the moment
 * it runs, and it never suspends. The create method copies the captured store and callback into a
 * new instance bound to a fresh continuation. The invoke method builds that copy and starts it
 * with Unit, as Kotlin does for suspend lambdas.
 */
package app.account.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SavedCallbackEffect extends ContinuationImpl implements Function2 {
    public final Function0 $onSaved;
    public final EditAccountState $store;

    public SavedCallbackEffect(EditAccountState editAccountState, Function0 function0, Continuation continuation) {
        super(continuation);
        this.$store = editAccountState;
        this.$onSaved = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedCallbackEffect(this.$store, this.$onSaved, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavedCallbackEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, before saveState is read.
        ResultKt.throwOnFailure(obj);
        // The state is checked once per run, so a later switch to Saved calls onSaved only if this
        // effect runs again.
        if (this.$store.saveState == SaveState.Saved) {
            this.$onSaved.invoke();
        }
        return Unit.INSTANCE;
    }
}
