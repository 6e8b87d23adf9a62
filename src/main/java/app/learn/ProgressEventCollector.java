/*
 * Passes each incoming String to recordStack on the view model's EmitProgressEventUseCase,
 * together with the current time from the time provider. create makes a copy bound to the same
 * view model and time provider that holds the value, and invoke casts its first argument to String
 * and runs that copy at once, returning Unit.
 */
package app.learn;

import com.landeto.redi.data.progress.EmitProgressEventUseCase;
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import app.units.ProgressSourceImpl;
import app.units.TimeProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class ProgressEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LearnViewModelV2 viewModel;
    public final TimeProvider timeProvider;
    public Object value;

    public ProgressEventCollector(LearnViewModelV2 learnViewModelV2, TimeProvider timeProvider, Continuation continuation) {
        super(2, continuation);
        this.viewModel = learnViewModelV2;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressEventCollector progressEventCollector = new ProgressEventCollector(this.viewModel, this.timeProvider, continuation);
        progressEventCollector.value = obj;
        return progressEventCollector;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ProgressEventCollector) create((String) value, (Continuation<?>) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // kotlin.ResultKt.throwOnFailure rethrows a failed resume result, so nothing is recorded
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        EmitProgressEventUseCase emitProgressEventUseCase = this.viewModel.getEmitProgressEventUseCase();
        // A null use case means the value is dropped and no event is recorded.
        if (emitProgressEventUseCase != null) {
            // timeProvider must be a ProgressSourceImpl, as currentTime is reached only through
            // that cast.
            emitProgressEventUseCase.recordStack((String) this.value, ((ProgressSourceImpl) this.timeProvider).currentTime());
        }
        return Unit.INSTANCE;
    }
}
