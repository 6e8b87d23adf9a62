package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.NavBackStackEntryScope
import app.navigation3.DefaultMode
import app.view.CardUtils
import app.coroutines.CoroutineUtils

object EditUserAccountDestination : ScreenDestination {
  override val arguments: List<NamedNavArgument> = emptyList()

  override val deepLinks: List<NavDeepLink> = emptyList()

  override val destinationType: DestinationType<DefaultMode> = DefaultMode

  override val name: String = "edit_user_account_screen"

  @Composable
  public override fun NavBackStackEntryScope.Content() {
    val holder = createHolder()
    // Result recipient keyed by BookItem, passed in as the screen's third argument.
    val viewModel = CoroutineUtils.resultRecipient(saved(), BookItem::class.java)
    CardUtils.EditUserAccountScreen(null, holder, viewModel)
  }

  /**
   * Same as name; the route has no path or query parameters.
   */
  override val route: String = "edit_user_account_screen"

  /**
   * There are no arguments, so nothing is read from the bundle.
   */
  override fun fromBundle(bundle: Bundle) {
  }
}
