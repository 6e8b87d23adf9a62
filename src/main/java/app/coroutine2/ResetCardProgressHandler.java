/*
 * Handles each ResetCardProgress action by clearing the view model's user progress repository. The
 * action carries no data, so create ignores it and binds only the view model and the continuation.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetCardProgressHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ SlideStateViewModel viewModel;

	public ResetCardProgressHandler(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new ResetCardProgressHandler(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ResetCardProgressHandler) create((ResetCardProgress) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		// Runs directly on the caller's coroutine without suspending; an exception thrown by
		// clearState passes through invokeSuspend and invoke to the caller.
		this.viewModel.userProgressRepository.clearState();
		return Unit.INSTANCE;
	}
}
