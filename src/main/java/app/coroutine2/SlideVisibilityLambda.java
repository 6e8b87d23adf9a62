/*
 * Turns each Boolean from a flow into a SubscriptionStatusUpdate and dispatches it to the slide
 * view model. create unboxes the value into the value field, and invokeSuspend dispatches it once
 * without suspending.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlideVisibilityLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ SlideStateViewModel viewModel;
	/**
	 * Unboxed flag set by create; a null Boolean would fail in create with a NullPointerException.
	 */
	public boolean value;

	public SlideVisibilityLambda(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		SlideVisibilityLambda lambda = new SlideVisibilityLambda(this.viewModel, continuation);
		lambda.value = ((Boolean) obj).booleanValue();
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		boolean booleanValue = ((Boolean) obj).booleanValue();
		return ((SlideVisibilityLambda) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		// Every value is dispatched, repeats included; no comparison with the previous value is
		// made here.
		this.viewModel.dispatch(new SubscriptionStatusUpdate(this.value));
		return Unit.INSTANCE;
	}
}
