/*
 * Suspend lambda run per CardCompletedEvent: each run adds one to the controller's progressSeen
 * counter and then asks its persistedStateRepository to save. invoke casts the first argument to
 * CardCompletedEvent, creates a fresh instance bound to the given continuation, and runs it with
 * Unit.
 */
package app.review;

import app.analytics.events2.CardCompletedEvent;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReviewManagerStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReviewPromptController manager;

    public ReviewManagerStep(ReviewPromptController manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ReviewManagerStep(manager, completion);
    }

    public final Object invoke(Object event, Object continuation) {
        // The cast throws ClassCastException for an argument of any other type.
        return ((ReviewManagerStep)this.create(((CardCompletedEvent)event), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReviewPromptController controller = manager;
        // save runs after the increment, so whatever it writes sees the new value, e.g. 5 when
        // progressSeen was 4.
        ++controller.progressSeen;
        controller.persistedStateRepository.save();
        return Unit.INSTANCE;
    }
}
