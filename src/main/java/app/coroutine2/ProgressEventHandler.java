/*
 * Reacts to a VideoCompleted event. When the current slide is an OverviewVideo, it marks that
 * slide as seen, reports the finished video to the progress use case if one is set, and advances.
 * A slide of any other type, or no current slide, leaves state unchanged. The use case and time
 * provider come from fields on the view model, and ProgressUseCaseInitializer sets or clears that
 * use case.
 */
package app.coroutine2;

import app.content5.Content;
import app.content5.OverviewVideo;
import app.design.InfoColors;
import app.player2.VideoCompleted;
import app.units.ProgressSourceImpl;
import app.units.TimeProvider;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ProgressEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    public Object event;

    public ProgressEventHandler(SlideStateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProgressEventHandler handler = new ProgressEventHandler(this.viewModel, completion);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressEventHandler) create((VideoCompleted) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        
        VideoCompleted event = (VideoCompleted) this.event;
        SlideStateViewModel viewModel = this.viewModel;
        MixedScreenState state = (MixedScreenState) viewModel.getState().getValue();
        Content content = state.getCurrentSlide();
        
        if (content == null) {
            return Unit.INSTANCE;
        }
        
        if (content instanceof OverviewVideo) {
            Pair videoStatusPair = new Pair(content.getId(), new SeenColorStatus(InfoColors.info1));
            // plus returns a new map in which this id points to the info1 seen status, replacing
            // any earlier entry for the same id.
            Map updated = MapsKt.plus(state.getSlideUiStates(), videoStatusPair);
            viewModel.dispatch(new UpdateSlideUiStates(updated));
            
            EmitProgressEventUseCase progressUseCase = viewModel.emitProgressEventUseCase;
            TimeProvider timeProvider = viewModel.timeProvider;
            
            if (progressUseCase != null) {
                // The time provider is cast to ProgressSourceImpl, so any other implementation
                // throws ClassCastException here.
                progressUseCase.recordVideo(content.getUrn(), ((ProgressSourceImpl) timeProvider).getProgressSource());
            }
            
            // The field is read again from the view model; when it is null, the duration report is
            // skipped.
            EmitProgressEventUseCase progressUseCaseAfterStart = viewModel.emitProgressEventUseCase;
            if (progressUseCaseAfterStart != null) {
                // Converts the duration from milliseconds to seconds as a double: 90500 ms becomes
                // 90.5.
                progressUseCaseAfterStart.recordVideoProgress(content.getUrn(), event.durationMillis / 1000.0, ((ProgressSourceImpl) timeProvider).getProgressSource());
            }
            
            // Dispatched only for overview videos, after the seen mark and the reports.
            viewModel.dispatch(AdvanceSlide.INSTANCE);
        }
        
        return Unit.INSTANCE;
    }
}
