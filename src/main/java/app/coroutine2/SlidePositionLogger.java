package app.coroutine2;

import app.graphql.GraphqlHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * Only logs the new slide index from each UpdateSlidePosition. It changes no state.
 */
public final class SlidePositionLogger extends xn.j_2 implements Function2 {
	public /* synthetic */ Object event;

	public SlidePositionLogger(vn.e_2 continuation) {
		super(2, continuation);
	}

	@Override
	public final vn.e_2 create(Object obj, vn.e_2 continuation) {
		SlidePositionLogger slidePositionLogger = new SlidePositionLogger(continuation);
		slidePositionLogger.event = obj;
		return slidePositionLogger;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// A first argument that is not an UpdateSlidePosition throws ClassCastException before
		// anything is logged.
		return ((SlidePositionLogger) create((UpdateSlidePosition) obj, (vn.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
		to.i2_2.h1(obj);
		UpdateSlidePosition updateSlidePosition = (UpdateSlidePosition) this.event;
		Timber.Forest.a(GraphqlHelpers.concatWithInt("updating slide position to ", updateSlidePosition.newIndex));
		return Unit.INSTANCE;
	}
}
