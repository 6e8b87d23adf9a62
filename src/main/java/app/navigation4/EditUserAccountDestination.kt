/*
 * Declares an argument-free navigation destination for the account editing screen, shown in the
 * default style. Its Content hands the navigator and a result recipient to
 * CardUtils.EditUserAccountScreen, with null as the first argument.
 */
package app.navigation4

import app.dratalin.DialogButtonChoice
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.view.CardUtils

object EditUserAccountDestination : DirectionDestinationSpec {
  override val arguments: List<NamedNavArgument> = emptyList()

  override val deepLinks: List<NavDeepLink> = emptyList()

  override val style: DestinationStyle = DestinationStyle.Default

  override val baseRoute: String = "edit_user_account_screen"

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    val holder = destinationsNavigator
    // Despite its name, this value is a result recipient made from saved() and keyed by the
    // BookItem class.
    val viewModel = CoroutineUtils.resultRecipient<BookItem, DialogButtonChoice>(saved(), BookItem::class.java)
    CardUtils.EditUserAccountScreen(null, holder, viewModel)
  }

  override val route: String = "edit_user_account_screen"

  /**
   * No arguments are declared, so the bundle is not read and the result is Unit.
   */
  override fun argsFrom(bundle: Bundle?) {
  }
}
