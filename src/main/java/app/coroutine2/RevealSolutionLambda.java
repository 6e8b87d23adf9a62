/*
 * Handles a SubmitContentUnderstanding action by scoring the card and dispatching AdvanceToNextUp,
 * without looking at the current slide position. invoke casts the action value but create drops
 * it, so it never affects the score.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import app.course.progress.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RevealSolutionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;

    public RevealSolutionLambda(SlideStateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RevealSolutionLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-null value that is not a SubmitContentUnderstanding fails this cast with a
        // ClassCastException.
        return ((RevealSolutionLambda) create((SubmitContentUnderstanding) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The card type is fixed to SOLUTION here, whereas AdvanceSlideLambda scores with the
        // state's card color and falls back to UNKNOWN.
        Integer computeScore = viewModel.computeScore(
                CardType.SOLUTION
        );
        viewModel.dispatch(new AdvanceToNextUp(computeScore));
        return Unit.INSTANCE;
    }
}
