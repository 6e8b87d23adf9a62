package app.coroutine2;

import app.content5.CardInfo;
import app.units.ProgressSourceImpl;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records a solution step for the current card from a MarkSolutionPageResult.
 */
public final class EmitAnswerLambda extends xn.j_2 implements Function2 {
	public final /* synthetic */ SlideStateViewModel viewModel;
	public /* synthetic */ Object event;

	public EmitAnswerLambda(SlideStateViewModel slideStateViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		EmitAnswerLambda lambda = new EmitAnswerLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((EmitAnswerLambda) create((MarkSolutionPageResult) obj, (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		MarkSolutionPageResult markSolutionPageResult = (MarkSolutionPageResult) this.event;
		SlideStateViewModel slideStateViewModel = this.viewModel;
		CardInfo cardMetadata = ((MixedScreenState) slideStateViewModel.getState().getValue()).getCardMetadata();
		// When there is no card metadata, or the use case is null, the event is dropped silently.
		if (cardMetadata != null) {
			EmitProgressEventUseCase emitProgressEventUseCase = slideStateViewModel.emitProgressEventUseCase;
			if (emitProgressEventUseCase != null) {
				// Arguments go in the order urn, time, understood. timeProvider must be a
				// ProgressSourceImpl, or the cast throws.
				emitProgressEventUseCase.recordSolutionStep(cardMetadata.urn, ((ProgressSourceImpl) slideStateViewModel.timeProvider).now(), markSolutionPageResult.understood);
			}
		}
		return Unit.INSTANCE;
	}
}
