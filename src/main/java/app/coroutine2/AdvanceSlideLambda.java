/*
 * Handles an AdvanceSlide action. It reads the current flat slide index from the view model's
 * state, then either finishes the card or moves forward one slide. The action carries nothing used
 * here: create drops it and keeps only the view model.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import app.course.progress.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvanceSlideLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;

    public AdvanceSlideLambda(SlideStateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AdvanceSlideLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AdvanceSlideLambda) create((AdvanceSlide) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MixedScreenState value = (MixedScreenState) viewModel.getState().getValue();
        int mCurrentSlide = value.getProgressSliderState().getCurrentIndexFlat();
        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(value.getSlides());
        // The card ends only on the last slide, where a score is computed and sent in
        // AdvanceToNextUp.
        if (mCurrentSlide == lastIndex) {
            CardType cardType = value.getCardColor();
            // A missing card color is scored as UNKNOWN rather than passed on as null.
            if (cardType == null) {
                cardType = CardType.UNKNOWN;
            }
            Integer computeScore = viewModel.computeScore(
                    cardType
            );
            viewModel.dispatch(new AdvanceToNextUp(computeScore));
        } else {
            // The target is clamped to the last index; with five slides, current index 2 gives
            // UpdateSlidePosition(2, 3).
            viewModel.dispatch(new UpdateSlidePosition(mCurrentSlide, Math.min(mCurrentSlide + 1, lastIndex)));
        }
        return Unit.INSTANCE;
    }
}
