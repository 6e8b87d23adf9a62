package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compose.NavArgTypeSerializer
import app.navigation.NavBackStackEntryScope
import app.navigation.StateHolderBase
import app.navigation3.DefaultMode
import app.navigation3.ScreenStyle

/**
 * This screen takes no arguments, so argsFrom ignores the bundle and returns Unit.
 */
public object SplashScreenDestination : NoArgsScreenDestination {
  /**
   * The route equals the base route because it has no placeholders.
   */
  override val route: String = "redi_splash_screen"

  override val baseRoute: String = "redi_splash_screen"

  override val deepLinks: List<String> =
      listOf<String>()

  override val arguments: List<Nothing> =
      listOf<Nothing>()

  override val transition: ScreenStyle = DefaultMode

  override fun argsFrom(bundle: Bundle?): Unit = Unit

  @Composable
  override fun NavBackStackEntryScope.Content(): Unit {
    val _context = (this as StateHolderBase)
    val viewModelStore = _context.viewModelStore()
    // Both callbacks are fetched from the store with the same Function0 class key.
    NavArgTypeSerializer.splashScreen(viewModelStore.getViewModel<Function0<Unit>>(Function0::class),
        viewModelStore.getViewModel<Function0<Unit>>(Function0::class))
  }
}
