/*
 * Handles a PreviousSlide action by moving the progress slider back one slide from the flat index
 * in the view model's current state. As with the other slide lambdas, create ignores the action
 * value, so only the view model carries over between runs.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetreatSlideLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;

    public RetreatSlideLambda(SlideStateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RetreatSlideLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RetreatSlideLambda) create((PreviousSlide) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int mCurrentSlide = ((MixedScreenState) viewModel.getState().getValue()).getProgressSliderState().getCurrentIndexFlat();
        // The target has a floor of 0, so index 3 gives UpdateSlidePosition(3, 2) and index 0
        // gives (0, 0) rather than a negative position.
        viewModel.dispatch(new UpdateSlidePosition(mCurrentSlide, Math.max(mCurrentSlide - 1, 0)));
        return Unit.INSTANCE;
    }
}
