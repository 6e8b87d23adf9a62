/*
 * Defines the video-tip modal as a destination with one string path argument, the tip file name,
 * shown with ModalStyle. invoke builds the route directly, and argsFrom reads the name back from a
 * Bundle or a SavedStateHandle. Content passes the name, with a result back-navigator, to the
 * modal composable.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.navArgument
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.results.ResultNavigation
import app.screens.ModalScreens
import app.styles.ModalStyle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.spec.Direction

public object VideoTipModalDestination : DestinationSpec<VideoTipModalArgs> {
  override val route: String = "video_tip_modal/{tipFileName}"

  override val baseRoute: String = "video_tip_modal"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  override val arguments: List<NamedNavArgument> =
      listOf<NamedNavArgument>(navArgument("tipFileName") { type = DestinationsStringNavType })

  override val style: DestinationStyle = ModalStyle

  override fun argsFrom(bundle: Bundle?): VideoTipModalArgs {
    // A null bundle counts as a missing argument and leads to the exception below.
    val tipFileName = if (bundle != null) NavType.StringType.get(bundle, "tipFileName") as String? else null
    if (tipFileName == null) {
      throw RuntimeException("'tipFileName' argument is mandatory, but was not present!")
    }
    return VideoTipModalArgs(tipFileName)
  }

  @Composable
  override fun DestinationScope<VideoTipModalArgs>.Content(): Unit {
    val _context = this
    val args = (_context.navArgs as VideoTipModalArgs)
    // The back-navigator is built from this destination, its nav controller and its back stack
    // entry.
    ModalScreens.showVideoTipModal(args.tipFileName,
        resultNavigator = ResultNavigation.resultBackNavigator(_context.destination, _context.navController,
            _context.navBackStackEntry))
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): VideoTipModalArgs =
    argsFrom(savedStateHandle.toArgsBundle())

  /**
   * There is no createRoute here: the value is serialized by DestinationsStringNavType together
   * with its argument name, without the placeholder and empty-string markers that the other
   * destinations add themselves.
   */
  override fun invoke(navArgs: VideoTipModalArgs): Direction =
    Direction("video_tip_modal/" + DestinationsStringNavType.serializeValue("tipFileName", navArgs.tipFileName))
}
