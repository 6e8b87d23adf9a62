/*
 * Handles a GotIt event on the slide screen as a one-shot suspend step. create binds the event to
 * a fresh handler that shares the view model, and invoke runs it at once. invokeSuspend records a
 * positive flash card result and then moves to the next slide. It never suspends and returns Unit
 * after its two dispatches.
 */
package app.coroutine2;

import app.di.EventSink;
import app.player2.GotIt;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class GotItHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    public Object event;

    public GotItHandler(SlideStateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GotItHandler handler = new GotItHandler(this.viewModel, completion);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GotItHandler) create((GotIt) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        
        GotIt event = (GotIt) this.event;
        Timber.d("got it");

        EventSink viewModel = this.viewModel;
        MixedScreenState state = (MixedScreenState) viewModel.getState().getValue();
        // Computed from the state snapshot taken before any dispatch, so the flag reflects the
        // slides as they were when the event arrived.
        boolean allSlidesAnswered = app.flow2.ComposeUiHelpers.noneAreEmpty(state.getSlides());
        
        viewModel.dispatch(new MarkFlashCardResult(event.getId(), true, allSlidesAnswered));
        // Sent only after the result action, so the view model receives the two actions in that
        // order.
        viewModel.dispatch(AdvanceSlide.INSTANCE);
        
        return Unit.INSTANCE;
    }
}
