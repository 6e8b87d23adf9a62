/*
 * Runs a one-shot coroutine body that first sends RefreshLocalStorageSize to the settings view
 * model and then logs the ACCOUNT_SETTINGS screen view with the captured context. invoke builds a
 * fresh copy through create and runs invokeSuspend with Unit; the body never suspends and returns
 * Unit.
 */
package app.settings2;

import android.content.Context;

import analytics.AnalyticsLogger;
import analytics.ScreenViewEvent;

import com.landeto.redi.ui.screen.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenAccountSettings extends SuspendLambda implements Function1<Object, Object> {
   public final SettingsViewModel $viewModel;
   public final AnalyticsLogger $navigator;
   public final Context $context;

   public OpenAccountSettings(SettingsViewModel viewModel, AnalyticsLogger navigator, Context context, kotlin.coroutines.Continuation continuation) {
      super(1, continuation);
      this.$viewModel = viewModel;
      this.$navigator = navigator;
      this.$context = context;
   }

   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
      return (kotlin.coroutines.Continuation)(new OpenAccountSettings(this.$viewModel, this.$navigator, this.$context, continuation));
   }

   public final Object invoke(Object continuation) {
      return ((OpenAccountSettings)this.create((kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so neither the refresh nor the log happens.
      kotlin.ResultKt.throwOnFailure(result);
      RefreshLocalStorageSize action = RefreshLocalStorageSize.INSTANCE;
      this.$viewModel.onAction(action);
      ScreenViewEvent event = ScreenViewEvent.ACCOUNT_SETTINGS;
      // The AnalyticsLogger stored as $navigator does the logging, only after the refresh action
      // has been dispatched.
      this.$navigator.logScreenView(this.$context, event);
      return Unit.INSTANCE;
   }
}
