/*
 * Turns each ReloadCards value into a LoadCards action on LearnViewModelV2, passing on its course
 * id, course detail and selected stack. create makes a new copy bound to the same view model and
 * holding the value; invoke casts its first argument to ReloadCards and runs that copy at once.
 */
package app.learn;

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class ProgressDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LearnViewModelV2 viewModel;
    public Object value;

    public ProgressDetailCollector(LearnViewModelV2 learnViewModelV2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = learnViewModelV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressDetailCollector progressDetailCollector = new ProgressDetailCollector(this.viewModel, continuation);
        // invokeSuspend reads the value back from this field, so it must be set before the copy
        // runs.
        progressDetailCollector.value = obj;
        return progressDetailCollector;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ProgressDetailCollector) create((ReloadCards) value, (Continuation<?>) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReloadCards reloadCards = (ReloadCards) this.value;
        // No suspension point is reached; the action is sent and Unit is returned directly.
        this.viewModel.onAction(new LoadCards(reloadCards.getCourseId(), reloadCards.getCourseDetail(), reloadCards.getSelectedStack()));
        return Unit.INSTANCE;
    }
}
