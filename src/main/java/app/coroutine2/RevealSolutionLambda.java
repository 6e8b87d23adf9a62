package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import app.course.progress.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a SubmitContentUnderstanding action by scoring the card as SOLUTION and dispatching
 * AdvanceToNextUp with that score.
 */
public final class RevealSolutionLambda extends xn.j_2 implements Function2 {
    public final SlideStateViewModel viewModel;

    public RevealSolutionLambda(SlideStateViewModel viewModel, vn.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final vn.e_2 create(Object value, vn.e_2 completion) {
        return new RevealSolutionLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance and runs it at once; a value of any other type throws
        // ClassCastException.
        return ((RevealSolutionLambda) create((SubmitContentUnderstanding) value, (vn.e_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSuspended = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(obj);
        Integer computeScore = SlideStateViewModel.computeScore(
                viewModel,
                CardType.SOLUTION
        );
        viewModel.dispatch(new AdvanceToNextUp(computeScore));
        return Unit.INSTANCE;
    }
}
