/*
 * Registers the splash screen as an argument-free destination with the default style. Content
 * builds the destination's dependencies and passes two zero-argument callbacks to the splash
 * screen composable, each fetched from them by the type Function0<Unit>.
 */
package app.navigation4

import com.ramcosta.composedestinations.navigation.require
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compose.NavArgTypeSerializer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

public object SplashScreenDestination : DirectionDestinationSpec {
  override val route: String = "redi_splash_screen"

  override val baseRoute: String = "redi_splash_screen"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  override val arguments: List<NamedNavArgument> =
      listOf<Nothing>()

  override val style: DestinationStyle = DestinationStyle.Default

  /**
   * Any bundle, including null, yields Unit, as there are no arguments to read.
   */
  override fun argsFrom(bundle: Bundle?): Unit = Unit

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    val _context = this
    val viewModelStore = _context.buildDependencies()
    NavArgTypeSerializer.splashScreen(viewModelStore.require<Function0<Unit>>(),
        viewModelStore.require<Function0<Unit>>())
  }
}
