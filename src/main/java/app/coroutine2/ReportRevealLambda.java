/*
 * Passes the session id carried by each SetSessionAction to setSessionId on the view model's
 * progress use case. create binds the action to a new instance, and invoke runs it at once and
 * returns Unit without suspending.
 */
package app.coroutine2;

import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportRevealLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the SetSessionAction bound by create; it is read once and never changed after that.
	 */
	public Object event;
	public final /* synthetic */ SlideStateViewModel viewModel;

	public ReportRevealLambda(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		ReportRevealLambda lambda = new ReportRevealLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Casting to SetSessionAction fails fast with a ClassCastException for any other event
		// type.
		return ((ReportRevealLambda) create((SetSessionAction) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		SetSessionAction setSessionAction = (SetSessionAction) this.event;
		EmitProgressEventUseCase emitProgressEventUseCase = this.viewModel.emitProgressEventUseCase;
		// When the view model has no use case, the session id is dropped and nothing else happens.
		if (emitProgressEventUseCase != null) {
			emitProgressEventUseCase.setSessionId(setSessionAction.getSessionId());
		}
		return Unit.INSTANCE;
	}
}
