package app.coroutine2;

import app.content3.ScreenIdentifiers;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Builds the progress use case for the given screen identifiers and stores it on the view model.
 */
public final class ProgressUseCaseInitializer extends j_2 implements Function2 {
    public final SlideStateViewModel viewModel;
    public Object slideData;

    public ProgressUseCaseInitializer(SlideStateViewModel viewModel, e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        ProgressUseCaseInitializer initializer = new ProgressUseCaseInitializer(this.viewModel, completion);
        initializer.slideData = value;
        return initializer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUseCaseInitializer) create((ScreenIdentifiers) p1, (e_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(result);
        
        ScreenIdentifiers screenIdentifiers = (ScreenIdentifiers) this.slideData;
        SlideStateViewModel viewModel = this.viewModel;
        
        // Always constructed, even when it is then discarded.
        EmitProgressEventUseCase useCase = new EmitProgressEventUseCase(
            screenIdentifiers, viewModel.userProgressRepository, viewModel.dataScope
        );
        
        // Kept only for a non-deeplink screen with no contentId. Otherwise the field is set to
        // null, which turns off progress recording in ProgressEventHandler.
        boolean shouldInitialize = !screenIdentifiers.isDeeplink && screenIdentifiers.contentId == null;
        viewModel.emitProgressEventUseCase = shouldInitialize ? useCase : null;
        
        return Unit.INSTANCE;
    }
}
