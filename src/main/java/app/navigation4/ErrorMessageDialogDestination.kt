/*
 * Defines the error-message dialog as a navigation destination with one string argument, message,
 * carried as a path segment. createRoute encodes a message into a Direction, and invoke reaches it
 * through the args object. argsFrom reads the message back from a Bundle or a SavedStateHandle and
 * fails when it is absent. Content then hands the parsed message and the navigator to the dialog
 * composable.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import androidx.navigation.NavType
import app.flow2.ComposeUiHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import app.textfield.ComposeUtils
import app.ui3.ScreenComposables
import app.ui3.ErrorMessageDialog

public object ErrorMessageDialogDestination : DestinationSpec<ErrorMessageDialogArgs> {
  /**
   * The {message} placeholder must match the argument name declared in arguments, or the path
   * segment would not fill that argument.
   */
  override val route: String = "error_message_dialog/{message}"

  override val baseRoute: String = "error_message_dialog"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  override val arguments: List<NamedNavArgument> =
      listOf<NamedNavArgument>(navArgument("message") { type = DestinationsStringNavType })

  override val style: DestinationStyle = ComposeUiHelpers

  /**
   * Example: "" becomes error_message_dialog/%02%03, and "{message}" becomes
   * error_message_dialog/%02def%03 followed by its encoded form, so the segment is never empty.
   */
  fun createRoute(message: String): Direction {
    // The literal placeholder and the empty string are written as special markers.
    val encodedMessage = if ("{message}" == message) {
      "%02def%03" + ComposeUtils.toEncodedRouteParameter(message)
    } else if (message.isEmpty()) {
      "%02%03"
    } else {
      ComposeUtils.toEncodedRouteParameter(message)
    }
    return Direction("error_message_dialog/$encodedMessage")
  }

  override fun argsFrom(bundle: Bundle?): ErrorMessageDialogArgs {
    // A null bundle is treated like a missing key, so both cases end in the exception below.
    val message = if (bundle != null) NavType.StringType.get(bundle, "message") as String? else null
    if (message == null) {
      throw RuntimeException("'message' argument is mandatory, but was not present!")
    }
    return ErrorMessageDialogArgs(message)
  }

  @Composable
  override fun DestinationScope<ErrorMessageDialogArgs>.Content(): Unit {
    // navArgs holds the parsed
    // arguments.
    val __holder = this
    val args = (__holder.navArgs as ErrorMessageDialogArgs)
    ScreenComposables.ErrorMessageDialog(args.message, __holder.destinationsNavigator)
  }

  /**
   * Restored state goes through the same Bundle path, so message stays mandatory here too.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): ErrorMessageDialogArgs =
    argsFrom(savedStateHandle.toArgsBundle())

  override fun invoke(navArgs: ErrorMessageDialogArgs): Direction = with(navArgs) { createRoute(message) }
}
