/*
 * Sets up the welcome help screen as an argument-free destination with the default style; its
 * Content passes the destinations navigator to the welcome help composable.
 */
package app.navigation4

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.ui3.ScreenComposables
import app.ui3.WelcomeHelp

public object WelcomeHelpDestination : DirectionDestinationSpec {
  /**
   * The route has no placeholders, so it equals baseRoute.
   */
  override val route: String = "welcome_help"

  override val baseRoute: String = "welcome_help"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  override val arguments: List<NamedNavArgument> =
      listOf<Nothing>()

  override val style: DestinationStyle = DestinationStyle.Default

  /**
   * With no arguments, any bundle, including null, yields Unit.
   */
  override fun argsFrom(bundle: Bundle?): Unit = Unit

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    val __holder = this
    ScreenComposables.WelcomeHelp(__holder.destinationsNavigator)
  }
}
