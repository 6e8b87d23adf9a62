/*
 * Suspend lambda taking a String and a continuation. Its body ignores the string and finishes in
 * one step, so it returns only Unit.INSTANCE and never COROUTINE_SUSPENDED.
 */
package explore.ui;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.di.EventSink;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


// 查询变化时依次发送 DefaultAction 与 CloseAction
public final class ExploreQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExploreViewModel $viewModel;

    public ExploreQueryCollector(ExploreViewModel exploreViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = exploreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped, so the new instance carries only the view model.
        return new ExploreQueryCollector(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        // A non-String first argument fails the cast with ClassCastException before any action is
        // sent.
        return ((ExploreQueryCollector) create((String) str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if $result carries a failure, so no action is sent in that case.
      kotlin.ResultKt.throwOnFailure($result);
      DefaultAction defaultAction3 = DefaultAction.INSTANCE;
      EventSink viewModel = this.$viewModel;
      // The view model is used through its EventSink type, and both sends go to that one sink in
      // fixed order.
      viewModel.send(defaultAction3);
      viewModel.send(CloseAction.INSTANCE);
      return Unit.INSTANCE;
    }
}
