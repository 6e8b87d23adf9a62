/*
 * Launched with a CoroutineScope, this step dispatches one IdentifiersChanged action to tell the
 * view model that its screen identifiers and index changed, then finishes without suspending.
 */
package app.coroutine2;

import app.content3.ScreenIdentifiers;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class SlideLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    public final ScreenIdentifiers slide;
    public final int index;

    public SlideLoadAction(SlideStateViewModel viewModel, ScreenIdentifiers slide, int index, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.slide = slide;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored. The copy reuses the view model, identifiers and index
        // fixed at construction, so every run dispatches the same values.
        return new SlideLoadAction(this.viewModel, this.slide, this.index, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an CoroutineScope, or the cast throws ClassCastException.
        return ((SlideLoadAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Passes slide and index unchanged, with no bounds check here: an index of 3 reaches
        // IdentifiersChanged as 3.
        this.viewModel.dispatch(new IdentifiersChanged(this.slide, this.index));
        return Unit.INSTANCE;
    }
}
