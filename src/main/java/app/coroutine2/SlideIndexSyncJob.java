/*
 * Turns each ProgressAction into a slider state for the view model and reports a move when the
 * flat slide index changes. invoke binds the action into a fresh instance through create.
 * invokeSuspend converts the action with SlideStateViewModelCallsKt.toSliderState and compares the
 * resulting index with the one in the current MixedScreenState. It dispatches UpdateSlidePosition
 * only when the two differ, and it does not store the new slider state itself.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.slider.progress.ProgressAction;
import app.slider.progress.ProgressSliderState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class SlideIndexSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    /**
     * Holds the ProgressAction bound by create for this run.
     */
    public Object slideState;

    public SlideIndexSyncJob(SlideStateViewModel slideStateViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = slideStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SlideIndexSyncJob slideIndexSyncJob = new SlideIndexSyncJob(this.viewModel, continuation2);
        slideIndexSyncJob.slideState = obj;
        return slideIndexSyncJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SlideIndexSyncJob)this.create((ProgressAction)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        ProgressAction progressAction = (ProgressAction)this.slideState;
        SlideStateViewModel model = this.viewModel;
        ProgressSliderState progressSliderState = SlideStateViewModelCallsKt.toSliderState(model, progressAction);
        // The old index is read from the stored state before any dispatch, so it is the position
        // before this action.
        int oldNumber = ((MixedScreenState)model.getState().getValue()).getProgressSliderState().getCurrentIndexFlat();
        int newNumber = progressSliderState.getCurrentIndexFlat();
        // Only report a position change when the slide index actually moved.
        if(oldNumber != newNumber) {
            model.dispatch(new UpdateSlidePosition(oldNumber, newNumber));
        }
        return Unit.INSTANCE;
    }
}
