/*
 * Forwards each incoming Boolean to LearnViewModelV2 as an UpdateSubscriptionStatus action. create
 * makes a copy bound to the same view model that holds the value, and invoke casts its first
 * argument to Boolean and runs that copy at once, returning Unit.
 */
package app.learn;

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class SubscriptionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LearnViewModelV2 viewModel;
    public Object value;

    public SubscriptionCollector(LearnViewModelV2 learnViewModelV2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = learnViewModelV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionCollector subscriptionCollector = new SubscriptionCollector(this.viewModel, continuation);
        // Set before returning, because invokeSuspend reads the flag from here.
        subscriptionCollector.value = obj;
        return subscriptionCollector;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SubscriptionCollector) create((Boolean) value, (Continuation<?>) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The Boolean is unboxed for the constructor's boolean parameter, so a null value throws
        // NullPointerException instead of sending an action.
        this.viewModel.onAction(new UpdateSubscriptionStatus((Boolean) this.value));
        return Unit.INSTANCE;
    }
}
