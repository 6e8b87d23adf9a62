/*
 * A coroutine body that confirms an answer. It runs only when the captured ContentItem is a
 * Selected and the captured float is exactly 1.0. It finds the question behind the screen's
 * current slide, passes an AnswerSelectionConfirmed with that question's id to the action
 * callback, and then sends a tracking event if the tracker has a media item. If there is no
 * current slide or no question, the chain stops quietly, and the body still returns Unit. All
 * inputs are captured at construction and copied by create into the instance that invoke runs.
 */
package app.progress2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.events2.ActivityContentInteraction;
import app.callbacks.ActionLambda;
import app.choice.ContentItem;
import app.choice.Selected;
import app.content3.Content;
import app.coroutine2.MixedScreenState;
import app.course.progress.Question;
import app.course.sync.TrackerBase;
import app.player2.AnswerSelectionConfirmed;

import kotlin.coroutines.Continuation;

import app.flow2.ComposeUiHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.CoroutineScope;

import suspending.ContinuationImpl;

public final class ProgressSyncLambda extends ContinuationImpl implements Function2 {
    public final ContentItem $progress;

    public final float $alpha;

    public final MixedScreenState $screenState;

    public final Function1 $onAction;

    /**
     * This is used as the tracker that supplies the media item and sends the event.
     */
    public final TrackerBase $scope;

    public ProgressSyncLambda(
            ContentItem progress,
            float alpha,
            MixedScreenState screenState,
            Function1 onAction,
            TrackerBase scope,
            Continuation continuation) {

        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.$progress = progress;
        this.$alpha = alpha;
        this.$screenState = screenState;
        this.$onAction = onAction;
        this.$scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressSyncLambda(this.$progress, this.$alpha, this.$screenState, this.$onAction, this.$scope, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressSyncLambda)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ContentItem progress = this.$progress;
        // The float comparison is exact: a value such as 0.999F does nothing, so the confirmation
        // fires only for exactly 1.0F.
        if (progress instanceof Selected && this.$alpha == 1.0F) {
            Content slide = this.$screenState.getCurrentSlide();
            if (slide != null) {
                // Slides for which unwrapLeafJ yields null are skipped, and no callback or event
                // follows.
                Question question = ComposeUiHelpers.unwrapLeafJ(slide);
                if (question != null) {
                    AnswerSelectionConfirmed confirmed = new AnswerSelectionConfirmed(question.getQuestionId());
                    // The callback runs before tracking and does not depend on it, so the
                    // confirmation is sent even when no media item exists.
                    this.$onAction.invoke(confirmed);
                    TrackerBase tracker = this.$scope;
                    ActivityContentInteraction mediaItem = tracker.getMediaItem();
                    if (mediaItem != null) {
                        // The payload bundles the media item, the Selected progress and the
                        // question under the event type from CheckCorrectPayloadFactory.
                        tracker
                                .sendEventWithPayload(
                                        CheckCorrectPayloadFactory.eventType,
                                        new ActionLambda(28, mediaItem, progress, question)
                                );
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
