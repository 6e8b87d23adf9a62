/*
 * Records a flashcard result as a progress event. For each MarkFlashCardResult it looks up the
 * current card in the view model's state, then passes the card's urn, the time from the view
 * model's time provider and the remembered flag to recordFlashcard. create binds the event to a
 * new instance, and invoke runs it straight through without suspending.
 */
package app.coroutine2;

import app.content5.CardInfo;
import app.units.ProgressSourceImpl;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmitProgressLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ SlideStateViewModel viewModel;
	public /* synthetic */ Object event;

	public EmitProgressLambda(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		EmitProgressLambda lambda = new EmitProgressLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The cast to MarkFlashCardResult makes a wrong event type fail here with a
		// ClassCastException, before any state is read.
		return ((EmitProgressLambda) create((MarkFlashCardResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		MarkFlashCardResult markFlashCardResult = (MarkFlashCardResult) this.event;
		SlideStateViewModel slideStateViewModel = this.viewModel;
		CardInfo cardMetadata = ((MixedScreenState) slideStateViewModel.getState().getValue()).getCardMetadata();
		// Either the card metadata or the use case may be null, and either one missing drops the
		// event silently.
		if (cardMetadata != null) {
			EmitProgressEventUseCase emitProgressEventUseCase = slideStateViewModel.emitProgressEventUseCase;
			if (emitProgressEventUseCase != null) {
				emitProgressEventUseCase.recordFlashcard(cardMetadata.getUrn(), ((ProgressSourceImpl) slideStateViewModel.timeProvider).now(), markFlashCardResult.getRemembered());
			}
		}
		return Unit.INSTANCE;
	}
}
