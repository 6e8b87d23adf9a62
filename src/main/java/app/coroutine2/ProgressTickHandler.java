/*
 * Handles one elapsed-time tick for a SlideStateViewModel. invoke stores the millisecond value in
 * a fresh instance through create and runs it at once. invokeSuspend reads the current card from
 * the view model's MixedScreenState. When that card is an OverviewVideo and an emit use case is
 * present, it records the card's urn, the time in seconds and a snapshot from the time provider.
 * There is no suspension point, and every path that does not throw returns Unit.
 */
package app.coroutine2;

import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;
import app.content5.Content;
import app.content5.OverviewVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.units.ProgressSourceImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ProgressTickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-run input set by create. An instance built only through the constructor leaves it at 0.
     */
    public long elapsedMillis;
    public final SlideStateViewModel viewModel;

    public ProgressTickHandler(SlideStateViewModel slideStateViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = slideStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ProgressTickHandler handler = new ProgressTickHandler(this.viewModel, continuation2);
        // Any Number is accepted, and longValue truncates a fractional value, so 1500.9 becomes
        // 1500.
        handler.elapsedMillis = ((Number)obj).longValue();
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number)obj).longValue();
        Continuation continuation2 = (Continuation)obj2;
        // Each call builds its own handler, so ticks never share elapsedMillis. The value is boxed
        // again only because create takes an Object.
        return ((ProgressTickHandler)this.create(Long.valueOf(longValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        long timeFromStartMillis = this.elapsedMillis;
        SlideStateViewModel model = this.viewModel;
        Content content = ((MixedScreenState)model.getState().getValue()).getCurrentCard();
        // With no current card the tick is dropped and nothing is recorded.
        if(content == null) {
            return Unit.INSTANCE;
        }
        // Only overview videos report playback progress, in seconds.
        if(content instanceof OverviewVideo) {
            EmitProgressEventUseCase emitProgressEventUseCase = model.emitProgressEventUseCase;
            // A null use case also drops the tick without any error.
            if(emitProgressEventUseCase != null) {
                // Division by 1000.0 keeps fractions, so 2500 ms is reported as 2.5. timeProvider
                // must be a ProgressSourceImpl, or the cast throws ClassCastException.
                emitProgressEventUseCase.recordVideoProgress(content.getUrn(), ((double)timeFromStartMillis) / 1000.0, ((ProgressSourceImpl)model.timeProvider).getSnapshot());
            }
        }
        return Unit.INSTANCE;
    }
}
