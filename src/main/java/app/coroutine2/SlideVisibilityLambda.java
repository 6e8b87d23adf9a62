package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each Boolean to the view model as a SubscriptionStatusUpdate.
 */
public final class SlideVisibilityLambda extends xn.j_2 implements Function2 {
	public final /* synthetic */ SlideStateViewModel viewModel;
	public boolean value;

	public SlideVisibilityLambda(SlideStateViewModel slideStateViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		SlideVisibilityLambda lambda = new SlideVisibilityLambda(this.viewModel, continuation);
		lambda.value = ((Boolean) obj).booleanValue();
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// A null or non-Boolean argument throws before create runs.
		boolean booleanValue = ((Boolean) obj).booleanValue();
		return ((SlideVisibilityLambda) create(Boolean.valueOf(booleanValue), (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		// The value captured in create is dispatched unchanged, and both true and false are
		// forwarded.
		this.viewModel.dispatch(new SubscriptionStatusUpdate(this.value));
		return Unit.INSTANCE;
	}
}
