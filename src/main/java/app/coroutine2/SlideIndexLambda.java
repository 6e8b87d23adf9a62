package app.coroutine2;

import app.slider.progress.UpdateCompletionRatio;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Turns each slide index into an UpdateCompletionRatio emitted on slideStateFlow.
 */
public final class SlideIndexLambda extends xn.j_2 implements Function2 {
	public int index;
	public final /* synthetic */ SlideStateViewModel viewModel;

	public SlideIndexLambda(SlideStateViewModel slideStateViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		SlideIndexLambda lambda = new SlideIndexLambda(this.viewModel, continuation);
		lambda.index = ((Number) obj).intValue();
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Any Number is accepted, but intValue narrows it, so 4294967297L becomes 1.
		int intValue = ((Number) obj).intValue();
		return ((SlideIndexLambda) create(Integer.valueOf(intValue), (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		int index = this.index;
		// Every index is emitted, including repeats and negative values, because there is no range
		// check here.
		this.viewModel.slideStateFlow.emit(new UpdateCompletionRatio(index));
		return Unit.INSTANCE;
	}
}
