package app.coroutine2;

import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes the session id of each SetSessionAction to the progress use case.
 */
public final class ReportRevealLambda extends xn.j_2 implements Function2 {
	public Object event;
	public final /* synthetic */ SlideStateViewModel viewModel;

	public ReportRevealLambda(SlideStateViewModel slideStateViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		ReportRevealLambda lambda = new ReportRevealLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ReportRevealLambda) create((SetSessionAction) obj, (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		SetSessionAction setSessionAction = (SetSessionAction) this.event;
		EmitProgressEventUseCase emitProgressEventUseCase = this.viewModel.emitProgressEventUseCase;
		// Unlike the card handlers, this needs no card metadata. Only a null use case skips the
		// call.
		if (emitProgressEventUseCase != null) {
			emitProgressEventUseCase.setSessionId(setSessionAction.sessionId);
		}
		return Unit.INSTANCE;
	}
}
