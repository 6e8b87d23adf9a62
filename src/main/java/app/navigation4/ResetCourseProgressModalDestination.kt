/*
 * Sets up the reset-course-progress modal as an argument-free destination shown with ModalStyle.
 * Its Content fetches the SettingsViewModel from the destination's dependencies and builds a
 * result back-navigator from the destination, nav controller and back stack entry. It then hands
 * both to the reset-progress dialog.
 */
package app.navigation4

import com.ramcosta.composedestinations.navigation.require
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.results.ResultNavigation
import app.screens.ModalScreens
import app.styles.ModalStyle
import com.landeto.redi.ui.screen.settings.SettingsViewModel

public object ResetCourseProgressModalDestination : DirectionDestinationSpec {
  /**
   * route and baseRoute are equal because no argument placeholders follow.
   */
  override val route: String = "reset_course_progress_modal"

  override val baseRoute: String = "reset_course_progress_modal"

  override val deepLinks: List<NavDeepLink> =
      listOf<NavDeepLink>()

  override val arguments: List<NamedNavArgument> =
      listOf<Nothing>()

  override val style: DestinationStyle = ModalStyle

  /**
   * With no arguments there is nothing to parse, so any bundle, including null, yields Unit.
   */
  override fun argsFrom(bundle: Bundle?): Unit = Unit

  @Composable
  override fun DestinationScope<Unit>.Content(): Unit {
    val __holder = this
    val _onResetCourseProgressModalDestination =
        __holder.buildDependencies().require<SettingsViewModel>()
    val resultNavigator = ResultNavigation.resultBackNavigator(__holder.destination, __holder.navController,
        __holder.navBackStackEntry)
    ModalScreens.showResetProgressDialog(_onResetCourseProgressModalDestination, resultNavigator)
  }
}
