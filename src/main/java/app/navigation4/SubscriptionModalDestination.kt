package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.NavBackStackEntryScope
import app.navigation3.DefaultMode
import app.textfield.ComposeUtils
import app.flow2.ComposeUiHelpers

object SubscriptionModalDestination : ScreenDestination {
  override val arguments: List<NamedNavArgument> = emptyList()

  override val deepLinks: List<NavDeepLink> = emptyList()

  /**
   * Uses modalStyle instead of the DefaultMode used by the other screen destinations here.
   */
  override val destinationType: DestinationType<DefaultMode> = ComposeUiHelpers.modalStyle

  override val name: String = "subscription_modal"

  @Composable
  public override fun NavBackStackEntryScope.Content() {
    ComposeUtils.SubscriptionModal(null, createHolder())
  }

  override val route: String = "subscription_modal"

  /**
   * There are no arguments, so nothing is read from the bundle.
   */
  override fun fromBundle(bundle: Bundle) {
  }
}
