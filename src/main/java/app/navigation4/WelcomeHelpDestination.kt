package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.NavBackStackEntryScope
import app.navigation.StateHolderBase
import app.navigation3.DefaultMode
import app.navigation3.ScreenStyle
import app.ui3.ScreenComposables

/**
 * This screen takes no arguments. The route equals the base route, and argsFrom ignores the
 * bundle.
 */
public object WelcomeHelpDestination : NoArgsScreenDestination {
  override val route: String = "welcome_help"

  override val baseRoute: String = "welcome_help"

  override val deepLinks: List<String> =
      listOf<String>()

  override val arguments: List<Nothing> =
      listOf<Nothing>()

  override val transition: ScreenStyle = DefaultMode

  override fun argsFrom(bundle: Bundle?): Unit = Unit

  @Composable
  override fun NavBackStackEntryScope.Content(): Unit {
    val __holder = (this as StateHolderBase)
    // Only a holder created from this scope is passed.
    ScreenComposables.WelcomeHelp(__holder.createHolder())
  }
}
