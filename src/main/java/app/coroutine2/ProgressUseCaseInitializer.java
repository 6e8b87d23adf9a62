/*
 * Runs for each ScreenIdentifiers value to set up progress reporting on the view model. It always
 * builds an EmitProgressEventUseCase from the identifiers and the view model's repository and data
 * scope, but keeps it only for a plain entry. Otherwise it clears the field, which makes
 * ProgressEventHandler skip its reports.
 */
package app.coroutine2;

import app.content3.ScreenIdentifiers;
import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ProgressUseCaseInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    public Object slideData;

    public ProgressUseCaseInitializer(SlideStateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProgressUseCaseInitializer initializer = new ProgressUseCaseInitializer(this.viewModel, completion);
        initializer.slideData = value;
        return initializer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUseCaseInitializer) create((ScreenIdentifiers) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        
        ScreenIdentifiers screenIdentifiers = (ScreenIdentifiers) this.slideData;
        SlideStateViewModel viewModel = this.viewModel;
        
        // Built before the check, so it is created even when it is then discarded.
        EmitProgressEventUseCase useCase = new EmitProgressEventUseCase(
            screenIdentifiers, viewModel.userProgressRepository, viewModel.dataScope
        );
        
        // Both conditions must hold: a deeplink, or any non-null content id, makes this false, and
        // the field becomes null.
        boolean shouldInitialize = !screenIdentifiers.isDeeplink() && screenIdentifiers.getContentId() == null;
        viewModel.emitProgressEventUseCase = shouldInitialize ? useCase : null;
        
        return Unit.INSTANCE;
    }
}
