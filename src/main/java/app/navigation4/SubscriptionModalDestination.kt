/*
 * Declares the argument-free subscription modal destination, whose Content passes null and the
 * navigator to CardUtils.SubscriptionModal.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.view.CardUtils
import app.flow2.ComposeUiHelpers

object SubscriptionModalDestination : DirectionDestinationSpec {
  /**
   * With no arguments, route and baseRoute are the same fixed string with no placeholders.
   */
  override val arguments: List<NamedNavArgument> = emptyList()

  override val deepLinks: List<NavDeepLink> = emptyList()

  /**
   * Uses modalStyle instead of the DestinationStyle.Default used by the other screen destinations here.
   */
  override val style: DestinationStyle = ComposeUiHelpers.modalStyle

  override val baseRoute: String = "subscription_modal"

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    CardUtils.SubscriptionModal(null, destinationsNavigator)
  }

  override val route: String = "subscription_modal"

  /**
   * With no arguments declared there is nothing to read, so the bundle is ignored and the result
   * is Unit.
   */
  override fun argsFrom(bundle: Bundle?) {
  }
}
