package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a PreviousSlide action by moving back one slide from the current index.
 */
public final class RetreatSlideLambda extends xn.j_2 implements Function2 {
    public final SlideStateViewModel viewModel;

    public RetreatSlideLambda(SlideStateViewModel viewModel, vn.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final vn.e_2 create(Object value, vn.e_2 completion) {
        return new RetreatSlideLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RetreatSlideLambda) create((PreviousSlide) value, (vn.e_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSuspended = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(obj);
        int mCurrentSlide = ((MixedScreenState) viewModel.getState().getValue()).progressSliderState.currentIndex;
        // Math.max keeps the target at 0 or above: current 0 gives UpdateSlidePosition(0, 0), and
        // current 3 gives (3, 2).
        viewModel.dispatch(new UpdateSlidePosition(mCurrentSlide, Math.max(mCurrentSlide - 1, 0)));
        return Unit.INSTANCE;
    }
}
