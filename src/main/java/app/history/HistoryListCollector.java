/*
 * A coroutine body that runs once for each emitted list. create stores the list, and invokeSuspend
 * wraps it in AvailableBooksUpdated and sends it to the view model.
 */
package app.history;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import com.landeto.redi.ui.screen.history.HistoryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryViewModel viewModel;
	public Object historyItems;

	public HistoryListCollector(HistoryViewModel historyViewModel, Continuation completion) {
		super(2, completion);
		this.viewModel = historyViewModel;
	}

	public final Continuation create(Object value, Continuation completion) {
		HistoryListCollector historyListCollector = new HistoryListCollector(viewModel, completion);
		// The value is kept on the new instance rather than on this one, so each emission runs
		// with its own list.
		historyListCollector.historyItems = value;
		return historyListCollector;
	}

	public final Object invoke(Object items, Object completion) {
		// A non-List argument fails the cast here. A null passes the cast and reaches the event as
		// null.
		return ((HistoryListCollector) create((List) items, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		List list = (List) this.historyItems;
		viewModel.send(new AvailableBooksUpdated(list));
		return Unit.INSTANCE;
	}
}
