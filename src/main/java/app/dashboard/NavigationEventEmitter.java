package app.dashboard;

import app.content3.ScreenIdentifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a ReloadEvent by resending the current identifiers. It does nothing while no identifiers
 * are set.
 */
public final class NavigationEventEmitter extends xn.j_2 implements Function2 {
	public final /* synthetic */ DashboardViewModel viewModel;

	public NavigationEventEmitter(DashboardViewModel dashboardViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = dashboardViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		return new NavigationEventEmitter(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// A first argument that is not a ReloadEvent throws ClassCastException. The event's
		// content is never read.
		return ((NavigationEventEmitter) create((ReloadEvent) obj, (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		DashboardViewModel dashboardViewModel = this.viewModel;
		ScreenIdentifiers identifiers = ((ScreenState) dashboardViewModel.getState().getValue()).currentScreenIdentifiers;
		if (identifiers != null) {
			boolean isSubscribed = ((ScreenState) dashboardViewModel.getState().getValue()).isSubscribed;
			// Scroll-to-top is dispatched before the identifiers. isSubscribed is the value read
			// just before both dispatches.
			dashboardViewModel.dispatch(ScrollToTopEvent.INSTANCE);
			dashboardViewModel.dispatch(new SetIdentifiersAction(identifiers, isSubscribed));
		}
		return Unit.INSTANCE;
	}
}
