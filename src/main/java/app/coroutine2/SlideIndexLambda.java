/*
 * Each emitted Integer is unboxed into index by create, then passed to onProgressChanged inside an
 * UpdateCompletionRatio. This happens once per value, with no suspension.
 */
package app.coroutine2;

import app.slider.progress.UpdateCompletionRatio;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Turns each slide index into an UpdateCompletionRatio sent to the progress slider.
 */
public final class SlideIndexLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Slide index copied from the event by create; invokeSuspend reads it once.
	 */
	public int index;
	public final /* synthetic */ SlideStateViewModel viewModel;

	public SlideIndexLambda(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		SlideIndexLambda lambda = new SlideIndexLambda(this.viewModel, continuation);
		lambda.index = ((Number) obj).intValue();
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Because the value goes through Number.intValue, any Number is accepted; a Double is
		// truncated, so 3.7 becomes 3, before it is reboxed for create.
		int intValue = ((Number) obj).intValue();
		return ((SlideIndexLambda) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		int index = this.index;
		// The raw index is passed on unchanged; no bounds check happens here.
		SlideStateViewModelCallsKt.onProgressChanged(this.viewModel, new UpdateCompletionRatio(index));
		return Unit.INSTANCE;
	}
}
