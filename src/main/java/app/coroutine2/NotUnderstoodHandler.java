/*
 * Handles a ClickedRemindMe event on a solution page. It records a negative result for the
 * content, then acts only if the current slide was not already confirmed: it advances, or on the
 * last slide it shows the solutions rating modal when the remote flag is on. The view model serves
 * as an EventSink for reading state and dispatching, and featureFlags supplies the optional remote
 * config. create copies both into a fresh handler that holds the event, and invoke runs it at
 * once.
 */
package app.coroutine2;

import app.di.EventSink;
import app.di.RemoteFeatureFlags;
import app.player2.ClickedRemindMe;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class NotUnderstoodHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    public final RemoteFeatureFlags featureFlags;
    public Object event;

    public NotUnderstoodHandler(SlideStateViewModel viewModel, RemoteFeatureFlags featureFlags, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotUnderstoodHandler handler = new NotUnderstoodHandler(this.viewModel, this.featureFlags, completion);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotUnderstoodHandler) create((ClickedRemindMe) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        
        ClickedRemindMe event = (ClickedRemindMe) this.event;
        Timber.d("not understood");

        EventSink viewModel = this.viewModel;
        MixedScreenState state = (MixedScreenState) viewModel.getState().getValue();
        // Read before the result is dispatched, so the branch uses the completion state as it was;
        // getOrNull gives null for an index past the list, and null counts as not confirmed.
        boolean isConfirmed = CollectionsKt.getOrNull(state.getSlideContentCompletionState(), state.getProgressSliderState().getCurrentIndexFlat()) instanceof HasConfirmed;
        
        viewModel.dispatch(new MarkSolutionPageResult(event.getContentId(), false));
        
        if (!isConfirmed) {
            // State is read again after the dispatch. With 5 slides the last index is 4, so only
            // index 4 counts as last; an empty list gives -1, which no valid index matches.
            boolean isLastSlide = ((MixedScreenState) viewModel.getState().getValue()).getProgressSliderState().getCurrentIndexFlat() == CollectionsKt.getLastIndex(((MixedScreenState) viewModel.getState().getValue()).getSlides());
            
            if (isLastSlide) {
                FirebaseRemoteConfig remoteConfig = this.featureFlags.getRemoteConfig();
                // A missing remote config counts as off, so the code falls back to AdvanceSlide.
                boolean feelingPromptEnabled = remoteConfig != null ? remoteConfig.getBoolean("enable_solutions_feeling_prompt") : false;
                
                if (feelingPromptEnabled) {
                    viewModel.dispatch(ShowSolutionsRatingModal.INSTANCE);
                } else {
                    viewModel.dispatch(AdvanceSlide.INSTANCE);
                }
            } else {
                viewModel.dispatch(AdvanceSlide.INSTANCE);
            }
        }
        
        return Unit.INSTANCE;
    }
}
