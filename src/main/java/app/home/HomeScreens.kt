/*
 * Builds the home screen's top-level composable. It gets activity-scoped view models and watches
 * the navigation back stack. From the current entry it derives both the status bar colour and
 * whether the modal bottom sheet may change state. A BottomSheetNavigator backed by that sheet
 * state is added to the NavController before the themed content is composed.
 */
package app.home

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import app.navigation4.VideoTipModalDestination
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.systemuicontroller.SystemUiController
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.theme.AppTheme

object HomeScreens {

  val contentModalKeys: List<String> =
    listOf(
      "content_understanding_level_modal",
      VideoTipModalDestination.route,
    )

  @OptIn(ExperimentalMaterialNavigationApi::class)
  @Composable
  fun MainScreen(
    activity: MainActivity,
    topLevelViewModel: TopLevelViewModel,
    navController: NavHostController,
    systemUiController: SystemUiController,
    onErrorDialogStateChanged: (Boolean) -> Unit,
  ) {
    // Scoping to the activity gives every composable that asks from the same activity the same
    // view model instances.
    val learnViewModel = hiltViewModel<LearnViewModelV2>(activity)
    val exploreViewModel = hiltViewModel<ExploreViewModel>(activity)

    // Holds null until the NavController emits its first back stack entry.
    val backStackEntryState = navController.currentBackStackEntryFlow.collectAsState(null)

    val backStackEntry = remember {
      derivedStateOf { backStackEntryState.value }
    }

    // Keyed on the entry, so onDestinationChanged runs again on each navigation and any unfinished
    // earlier run is cancelled.
    LaunchedEffect(backStackEntry.value) {
      onDestinationChanged(backStackEntry)
    }

    val themeColor = rememberUpdatedState(MaterialTheme.colors.background)

    // Transparent while no entry exists yet; afterwards it follows the theme background, which
    // rememberUpdatedState keeps current without recreating this state.
    val statusBarColor = remember(backStackEntry.value) {
      derivedStateOf { if (backStackEntry.value == null) Color.Transparent else themeColor.value }
    }

    // SideEffect runs after each successful recomposition, pushing the current colour to the
    // system bar.
    SideEffect {
      systemUiController.setStatusBarColor(statusBarColor.value)
    }

    // The third argument rejects every sheet state change while there is no back stack entry; the
    // fourth skips the half-expanded state.
    val sheetState = rememberModalBottomSheetState(
      ModalBottomSheetValue.Hidden,
      SwipeableDefaults.AnimationSpec,
      { backStackEntry.value != null },
      true,
    )

    // Lets modal destinations be shown as bottom sheets.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    // Added before MainScreenContent composes, so the navigator is present when that content uses
    // navController.
    navController.navigatorProvider.addNavigator(bottomSheetNavigator)

    // The theme takes the top-level view model's current state and recomposes whenever that state
    // emits.
    AppTheme(topLevelViewModel.state.collectAsState().value) {
      MainScreenContent(
        bottomSheetNavigator,
        navController,
        topLevelViewModel,
        learnViewModel,
        exploreViewModel,
        onErrorDialogStateChanged,
      )
    }

  }


}
