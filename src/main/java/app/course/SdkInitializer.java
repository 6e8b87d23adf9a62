/*
 * Wraps a single logScreenView call as a one-argument suspend block whose only argument is the
 * continuation. invoke casts that argument to a Continuation and builds a new instance through
 * create, keeping the same tracker, context and event. It then runs invokeSuspend with Unit. Each
 * invocation logs one screen view and returns Unit without suspending.
 */
package app.course;

import android.content.Context;

import analytics.AnalyticsLogger;
import analytics.ScreenViewEvent;
import app.core.CoroutineUtils;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.coroutines.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs a screen view for the given context and event.
 */
public final class SdkInitializer extends ContinuationImpl implements Function1 {
    public final AnalyticsLogger tracker;
    public final Context context;
    public final ScreenViewEvent config;

    public SdkInitializer(AnalyticsLogger tracker, Context context, ScreenViewEvent config, Continuation continuation) {
        super(1, continuation);
        this.tracker = tracker;
        this.context = context;
        this.config = config;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        Context context = this.context;
        ScreenViewEvent config = this.config;
        return new SdkInitializer(this.tracker, context, config, continuation);
    }

    @Override
    public final Object invoke(Object value) {
        return ((SdkInitializer) create((Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure is applied to the incoming result first, so logging happens only after
        // that check returns.
        CoroutineUtils.throwOnFailure(value);
        this.tracker.logScreenView(this.context, this.config);
        return Unit.INSTANCE;
    }
}
