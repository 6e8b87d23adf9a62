package app.settings2;

import android.content.Context;

import analytics.AnalyticsLogger;
import analytics.ScreenViewEvent;

import com.landeto.redi.ui.screen.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import to.i2_2;

import xn.j_2;

/**
 * One-shot coroutine run when account settings opens. create copies the captured view model,
 * logger and context into a new instance.
 */
public final class OpenAccountSettings extends j_2 implements Function1 {
   public final SettingsViewModel $viewModel;
   public final AnalyticsLogger $navigator;
   public final Context $context;

   public OpenAccountSettings(SettingsViewModel viewModel, AnalyticsLogger navigator, Context context, vn.e_2 continuation) {
      super(1, continuation);
      this.$viewModel = viewModel;
      this.$navigator = navigator;
      this.$context = context;
   }

   public final vn.e_2 create(vn.e_2 continuation) {
      return (vn.e_2)(new OpenAccountSettings(this.$viewModel, this.$navigator, this.$context, continuation));
   }

   public final Object invoke(Object continuation) {
      return ((OpenAccountSettings)this.create((vn.e_2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      wn.a_2 suspended = wn.a_2.COROUTINE_SUSPENDED;
      i2_2.h1(result);
      // The storage size refresh is requested first, then the screen view is logged. Neither call
      // suspends, so the block returns Unit directly.
      RefreshLocalStorageSize action = RefreshLocalStorageSize.INSTANCE;
      this.$viewModel.onAction(action);
      ScreenViewEvent event = ScreenViewEvent.ACCOUNT_SETTINGS;
      this.$navigator.logScreenView(this.$context, event);
      return Unit.INSTANCE;
   }
}
