/*
 * Reports video watch progress. Each event is a Pair of a CardInfo and a number; the number is
 * divided by 1000 and passed, with the current time, to recordVideoProgress. Unlike the answer and
 * flashcard handlers, this one takes the card from the event itself rather than from the view
 * model's state.
 */
package app.coroutine2;

import app.content5.CardInfo;
import app.units.ProgressSourceImpl;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmitTimeSpentLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final /* synthetic */ SlideStateViewModel viewModel;
	public /* synthetic */ Object event;

	public EmitTimeSpentLambda(SlideStateViewModel slideStateViewModel, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		EmitTimeSpentLambda lambda = new EmitTimeSpentLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((EmitTimeSpentLambda) create((Pair) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		Pair pair = (Pair) this.event;
		CardInfo cardInfo = (CardInfo) pair.getFirst();
		// The second element may be any Number; longValue truncates a fractional value before the
		// division.
		long longValue = ((Number) pair.getSecond()).longValue();
		SlideStateViewModel slideStateViewModel = this.viewModel;
		EmitProgressEventUseCase emitProgressEventUseCase = slideStateViewModel.emitProgressEventUseCase;
		if (emitProgressEventUseCase != null) {
			// Dividing by 1000.0d keeps the fraction, so 90500 becomes 90.5, not 90. When the use
			// case is null, nothing is recorded.
			emitProgressEventUseCase.recordVideoProgress(cardInfo.getUrn(), longValue / 1000.0d, ((ProgressSourceImpl) slideStateViewModel.timeProvider).now());
		}
		return Unit.INSTANCE;
	}
}
