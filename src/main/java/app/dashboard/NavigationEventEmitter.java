/*
 * Reacts to a ReloadEvent by sending the dashboard's current screen identifiers again. It reads
 * the identifiers and the subscription flag from the state, then dispatches a ScrollToTopEvent
 * followed by a SetIdentifiersAction. The event carries no data, so create does not keep it.
 */
package app.dashboard;

import app.content3.ScreenIdentifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationEventEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ DashboardViewModel viewModel;

	public NavigationEventEmitter(DashboardViewModel dashboardViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = dashboardViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new NavigationEventEmitter(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((NavigationEventEmitter) create((ReloadEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		DashboardViewModel dashboardViewModel = this.viewModel;
		ScreenIdentifiers identifiers = ((ScreenState) dashboardViewModel.getState().getValue()).getCurrentScreenIdentifiers();
		// When the state holds no identifiers, nothing is dispatched, not even the scroll.
		if (identifiers != null) {
			boolean isSubscribed = ((ScreenState) dashboardViewModel.getState().getValue()).isSubscribed();
			// The scroll is dispatched first, and then the identifiers together with the
			// subscription flag read just above.
			dashboardViewModel.dispatch(ScrollToTopEvent.INSTANCE);
			dashboardViewModel.dispatch(new SetIdentifiersAction(identifiers, isSubscribed));
		}
		return Unit.INSTANCE;
	}
}
