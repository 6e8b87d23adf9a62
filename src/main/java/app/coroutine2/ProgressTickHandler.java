package app.coroutine2;

import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;
import app.content5.Content;
import app.content5.OverviewVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.units.ProgressSourceImpl;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Coroutine body run for each elapsed-time value. It reports video progress for the card currently
 * shown.
 */
public final class ProgressTickHandler extends j_2 implements Function2 {
    public long elapsedMillis;
    public final SlideStateViewModel viewModel;

    public ProgressTickHandler(SlideStateViewModel slideStateViewModel, e_2 continuation2) {
        super(2, continuation2);
        this.viewModel = slideStateViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        ProgressTickHandler handler = new ProgressTickHandler(this.viewModel, continuation2);
        // Only the long value is kept, so a Double such as 1500.9 becomes 1500.
        handler.elapsedMillis = ((Number)obj).longValue();
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number)obj).longValue();
        e_2 continuation2 = (e_2)obj2;
        return ((ProgressTickHandler)this.create(Long.valueOf(longValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(object);
        long timeFromStartMillis = this.elapsedMillis;
        SlideStateViewModel model = this.viewModel;
        Content content = ((SlideUiState)model.uiState().getValue()).getCurrentCard();
        // With no current card there is nothing to report.
        if(content == null) {
            return Unit.INSTANCE;
        }
        // Only overview videos report playback progress, in seconds.
        if(content instanceof OverviewVideo) {
            EmitProgressEventUseCase emitProgressEventUseCase = model.emitProgressEventUseCase;
            // Progress is skipped without error when the use case is not set.
            if(emitProgressEventUseCase != null) {
                // Milliseconds become a double count of seconds; for example, 1500 ms is sent as
                // 1.5.
                emitProgressEventUseCase.recordVideoProgress(content.getUrn(), ((double)timeFromStartMillis) / 1000.0, ((ProgressSourceImpl)model.timeProvider).getSnapshot());
            }
        }
        return Unit.INSTANCE;
    }
}
