/*
 * A one-shot coroutine body that sends two events to a HistoryViewModel. It sends the item id as
 * SetCourseId first and the date as SelectedDateChanged second. It never suspends and finishes
 * with Unit.
 */
package app.history;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.datetime.LocalDate;

import com.landeto.redi.ui.screen.history.HistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryViewModel viewModel;
	public final String itemId;
	public final LocalDate callback;

	public HistoryInitAction(HistoryViewModel viewModel, String itemId, LocalDate callback, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.itemId = itemId;
		this.callback = callback;
	}

	/**
	 * The value argument is ignored. Each call makes a fresh instance that carries the same view
	 * model, id and date.
	 */
	public final Continuation create(Object value, Continuation completion) {
		return new HistoryInitAction(viewModel, this.itemId, this.callback, completion);
	}

	public final Object invoke(Object scope, Object completion) {
		// Casts scope to CoroutineScope, so any other type throws ClassCastException before the
		// body runs.
		return ((HistoryInitAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, so neither event is sent in that
		// case.
		kotlin.ResultKt.throwOnFailure(result);
		viewModel.send(new SetCourseId(this.itemId));
		viewModel.send(new SelectedDateChanged(this.callback));
		return Unit.INSTANCE;
	}
}
