/*
 * A one-argument coroutine body that reads whether notifications are enabled for the given Context
 * and writes that Boolean into a MutableState. create makes a fresh copy bound to a new
 * continuation, and invoke runs that copy at once. The body finishes without suspending, so each
 * run is one read and one write.
 */
package app.settings.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.units.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Effect to update the notifications-enabled state
 */
public final class NotificationsStateEffect extends SuspendLambda implements Function1<Object, Object> {
    public final Context context;
    public final MutableState notificationsState;

    public NotificationsStateEffect(Context context, MutableState notificationsState, Continuation continuation) {
        super(1, continuation);
        this.context = context;
        this.notificationsState = notificationsState;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new NotificationsStateEffect(context, notificationsState, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        // With arity 1, the only argument is the continuation itself, and no scope is passed.
        return ((NotificationsStateEffect) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Boolean enabled = AppUtilsKt.areNotificationsEnabled(context);
        notificationsState.setValue(enabled);
        return Unit.INSTANCE;
    }
}
