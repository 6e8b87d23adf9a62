package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.NavBackStackEntryScope
import app.navigation.StateHolderBase
import app.navigation3.ScreenStyle
import app.results.ResultNavigation
import app.screens.ModalScreens
import app.styles.ModalStyle
import com.landeto.redi.ui.screen.settings.SettingsViewModel

/**
 * This modal takes no arguments, so argsFrom ignores the bundle. It is shown with ModalStyle.
 */
public object ResetCourseProgressModalDestination : NoArgsScreenDestination {
  override val route: String = "reset_course_progress_modal"

  override val baseRoute: String = "reset_course_progress_modal"

  override val deepLinks: List<String> =
      listOf<String>()

  override val arguments: List<Nothing> =
      listOf<Nothing>()

  override val transition: ScreenStyle = ModalStyle

  override fun argsFrom(bundle: Bundle?): Unit = Unit

  @Composable
  override fun NavBackStackEntryScope.Content(): Unit {
    val __holder = (this as StateHolderBase)
    // The dialog's SettingsViewModel comes from this entry's view model store.
    val _onResetCourseProgressModalDestination =
        __holder.viewModelStore().getViewModel<SettingsViewModel>(SettingsViewModel::class)
    // The dialog returns through a back navigator built from this entry.
    val resultNavigator = ResultNavigation.resultBackNavigator(__holder.destination, __holder.navController,
        __holder.navBackStackEntry)
    ModalScreens.showResetProgressDialog(_onResetCourseProgressModalDestination, resultNavigator)
  }
}
