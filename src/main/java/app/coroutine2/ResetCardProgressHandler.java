package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resets card progress on every ResetCardProgress event. The event carries nothing and is not
 * read.
 */
public final class ResetCardProgressHandler extends xn.j_2 implements Function2 {
	public final /* synthetic */ SlideStateViewModel viewModel;

	public ResetCardProgressHandler(SlideStateViewModel slideStateViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		return new ResetCardProgressHandler(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// A first argument that is not a ResetCardProgress throws ClassCastException.
		return ((ResetCardProgressHandler) create((ResetCardProgress) obj, (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		this.viewModel.userProgressRepository.resetCardProgress();
		return Unit.INSTANCE;
	}
}
