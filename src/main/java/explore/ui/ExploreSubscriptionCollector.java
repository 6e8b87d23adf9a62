/*
 * Suspend lambda that, for each Boolean it receives, sends a fresh SubscriptionStatus with that
 * value to the view model and completes in one step.
 */
package explore.ui;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


// 将订阅状态转发给 ExploreViewModel
public final class ExploreSubscriptionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument in create and read once in invokeSuspend; it is the only per-call
     * state.
     */
    public boolean subscribed;
    public final ExploreViewModel $viewModel;

    public ExploreSubscriptionCollector(ExploreViewModel exploreViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = exploreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExploreSubscriptionCollector exploreSubscriptionCollector = new ExploreSubscriptionCollector(this.$viewModel, continuation);
        // Unboxing fails with NullPointerException for null and with ClassCastException for a
        // non-Boolean argument.
        exploreSubscriptionCollector.subscribed = ((Boolean) obj).booleanValue();
        return exploreSubscriptionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean is unboxed and boxed again before create, so invoke has the same null and
        // type failures.
        boolean bool = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ExploreSubscriptionCollector) create(Boolean.valueOf(bool), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed $result is rethrown here, so no status is sent.
      kotlin.ResultKt.throwOnFailure($result);
      boolean isSubscribed = this.subscribed;
      SubscriptionStatus subscriptionStatus = new SubscriptionStatus(isSubscribed);
      this.$viewModel.send(subscriptionStatus);
      return Unit.INSTANCE;
    }
}
