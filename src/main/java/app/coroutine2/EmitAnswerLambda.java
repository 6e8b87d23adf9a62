/*
 * Records a solution-page answer as a progress event. For each MarkSolutionPageResult it reads the
 * current card from the view model's state, then passes the card's urn, the time from the view
 * model's time provider and the understood flag to recordSolutionStep. create copies the incoming
 * event into a fresh instance, and invoke runs that instance's invokeSuspend at once, so nothing
 * suspends.
 */
package app.coroutine2;

import app.content5.CardInfo;
import app.units.ProgressSourceImpl;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmitAnswerLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ SlideStateViewModel viewModel;
	/**
	 * Holds the MarkSolutionPageResult set by create; invokeSuspend reads it once.
	 */
	public /* synthetic */ Object event;

	public EmitAnswerLambda(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		EmitAnswerLambda lambda = new EmitAnswerLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((EmitAnswerLambda) create((MarkSolutionPageResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value it was resumed with is a failure; invoke passes Unit, so on that
		// path this never throws.
		kotlin.ResultKt.throwOnFailure(obj);
		MarkSolutionPageResult markSolutionPageResult = (MarkSolutionPageResult) this.event;
		SlideStateViewModel slideStateViewModel = this.viewModel;
		CardInfo cardMetadata = ((MixedScreenState) slideStateViewModel.getState().getValue()).getCardMetadata();
		// No event is recorded when the state has no card metadata or the view model has no use
		// case.
		if (cardMetadata != null) {
			EmitProgressEventUseCase emitProgressEventUseCase = slideStateViewModel.emitProgressEventUseCase;
			if (emitProgressEventUseCase != null) {
				emitProgressEventUseCase.recordSolutionStep(cardMetadata.getUrn(), ((ProgressSourceImpl) slideStateViewModel.timeProvider).now(), markSolutionPageResult.getUnderstood());
			}
		}
		return Unit.INSTANCE;
	}
}
