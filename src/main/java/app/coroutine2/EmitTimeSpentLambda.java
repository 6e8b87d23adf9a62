package app.coroutine2;

import app.content5.CardInfo;
import app.units.ProgressSourceImpl;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records video progress from a Pair of CardInfo and elapsed milliseconds.
 */
public final class EmitTimeSpentLambda extends xn.j_2 implements Function2 {
	public final /* synthetic */ SlideStateViewModel viewModel;
	public /* synthetic */ Object event;

	public EmitTimeSpentLambda(SlideStateViewModel slideStateViewModel, vn.e_2 continuation) {
		super(2, continuation);
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		EmitTimeSpentLambda lambda = new EmitTimeSpentLambda(this.viewModel, continuation);
		lambda.event = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((EmitTimeSpentLambda) create((Pair) obj, (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		Pair pair = (Pair) this.event;
		// A null first element throws when its urn is read, because there is no metadata check
		// here.
		CardInfo cardInfo = (CardInfo) pair.getFirst();
		long longValue = ((Number) pair.getSecond()).longValue();
		SlideStateViewModel slideStateViewModel = this.viewModel;
		EmitProgressEventUseCase emitProgressEventUseCase = slideStateViewModel.emitProgressEventUseCase;
		if (emitProgressEventUseCase != null) {
			// Milliseconds become fractional seconds, so 2500 gives 2.5. Here the seconds come
			// before the timestamp.
			emitProgressEventUseCase.recordVideoProgress(cardInfo.urn, longValue / 1000.0d, ((ProgressSourceImpl) slideStateViewModel.timeProvider).now());
		}
		return Unit.INSTANCE;
	}
}
