package app.home

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.NavGraphs
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.navigation.dependency
import timber.log.Timber

/**
 * The sheet host around the app's navigation graph: modal destinations open in the bottom sheet,
 * the rest in the animated nav host. Every destination can require the top-level, learn and
 * explore view models and the nav controller.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun MainScreenContent(
    bottomSheetNavigator: BottomSheetNavigator,
    navController: NavHostController,
    topLevelViewModel: TopLevelViewModel,
    learnViewModel: LearnViewModelV2,
    exploreViewModel: ExploreViewModel,
    onErrorDialogStateChanged: (Boolean) -> Unit,
) {
    ModalBottomSheetLayout(bottomSheetNavigator) {
        DestinationsNavHost(
            navGraph = NavGraphs.root,
            engine = rememberAnimatedNavHostEngine(rootDefaultAnimations = RootNavGraphDefaultAnimations()),
            navController = navController,
            dependenciesContainerBuilder = {
                dependency(topLevelViewModel)
                dependency(learnViewModel)
                dependency(exploreViewModel)
                dependency(navController)
            },
        )
    }
}

/** Logs the destination and id of the current back stack entry; no entry yet logs nothing. */
internal fun onDestinationChanged(backStackEntry: State<NavBackStackEntry?>) {
    val entry = backStackEntry.value ?: return
    Timber.d("Navigation ${entry.destination} ${entry.id}")
}
