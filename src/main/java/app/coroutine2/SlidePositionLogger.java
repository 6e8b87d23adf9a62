/*
 * Logs each UpdateSlidePosition at debug level through Timber, building the message from a fixed
 * prefix and the event's newIndex. It changes no state and holds no view model reference.
 */
package app.coroutine2;

import app.graphql.GraphqlHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class SlidePositionLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public /* synthetic */ Object event;

	public SlidePositionLogger(kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		SlidePositionLogger slidePositionLogger = new SlidePositionLogger(continuation);
		slidePositionLogger.event = obj;
		return slidePositionLogger;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Casts the event to UpdateSlidePosition, creates a bound copy and runs it at once without
		// suspending.
		return ((SlidePositionLogger) create((UpdateSlidePosition) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		UpdateSlidePosition updateSlidePosition = (UpdateSlidePosition) this.event;
		// Timber writes the line only to the trees that have been planted; if none are planted,
		// this call produces no output.
		Timber.Forest.d(GraphqlHelpers.INSTANCE.concatWithInt("updating slide position to ", updateSlidePosition.newIndex));
		return Unit.INSTANCE;
	}
}
