package app.history;

import android.content.Context;

import analytics.AnalyticsLogger;
import analytics.ScreenViewEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.jvm.ContinuationImpl;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument coroutine body that logs the HISTORY_VIEWED screen view with the held context.
 */
public final class MarkHistoryViewedAction extends ContinuationImpl implements Function1 {
	public final AnalyticsLogger tracker;
	public final Context appContext;

	public MarkHistoryViewedAction(AnalyticsLogger analyticsLogger, Context context, Continuation completion) {
		super(1, completion);
		this.tracker = analyticsLogger;
		this.appContext = context;
	}

	/**
	 * Each call makes a new instance with the same logger and context.
	 */
	public final Continuation create(Continuation completion) {
		return new MarkHistoryViewedAction(tracker, appContext, completion);
	}

	public final Object invoke(Object completion) {
		return ((MarkHistoryViewedAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If this throws, no screen view is logged.
		kotlin.ResultKt.throwOnFailure(result);
		tracker.logScreenView(appContext, ScreenViewEvent.HISTORY_VIEWED);
		return Unit.INSTANCE;
	}
}
