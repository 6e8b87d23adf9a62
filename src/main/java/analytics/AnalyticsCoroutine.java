/*
 * A coroutine body that reports an activity selection as two analytics events through a
 * TrackerBase. Each launch goes through create, which builds a fresh instance holding the same
 * emitter; invoke then runs invokeSuspend with Unit. The body never suspends. It sends the payload
 * event first and the selection event second, then returns Unit.
 */
package analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.room.b_2;

import app.course.sync.TrackerBase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import suspension.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsCoroutine extends ContinuationImpl implements Function2 {
    public final TrackerBase emitter;

    public AnalyticsCoroutine(TrackerBase trackerBase, Continuation2 continuation2) {
        // The arity 2 passed to the superclass matches the two arguments invoke receives: the
        // scope and the continuation.
        super(2, continuation2);
        this.emitter = trackerBase;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new instance is built per call, so concurrent launches share only the emitter and no
        // continuation state.
        return new AnalyticsCoroutine(this.emitter, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyticsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, this rethrows it before any event is
        // sent.
        ResultKt.throwOnFailure(obj);
        ActivitySelectedPayloadFactory activitySelectedPayloadFactory = ActivitySelectedPayloadFactory.INSTANCE;
        b_2 invocationLambda = b_2.z;
        TrackerBase emitter = this.emitter;
        emitter.sendEventWithPayload(activitySelectedPayloadFactory, invocationLambda);
        emitter.sendEventWithPayload(ActivitySelectedEventFactory.INSTANCE, b_2.A);
        return Unit.INSTANCE;
    }
}
