/*
 * Lays out the home screen in a full-size box: the main home content, a top bar background on
 * phones only, a bottom bar, and a loading overlay drawn last. The bottom bar's measured height
 * flows back through a remembered state into the main content. Bar clicks are recorded by the
 * session tracker before they reach the caller.
 */
package app.navigation2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.adaptive.LocalAdaptiveLayout
import app.common.TopBarBackground
import app.home.InitState
import app.home.Refreshing
import app.course.sync.SessionTracker
import app.errors.ErrorHandler
import app.flow.SelectionCallback
import app.home.CourseMapper
import androidx.room.MultiLambda
import app.learn.LearnState
import app.progress.ProgressState
import app.theme.AppStyles
import app.ui3.ScreenComposables
import app.ui4.CardUtils
import explore.ui.CourseState

@Composable
fun OnboardingScreenContent(
    uiState: LearnState,
    onStateChange: (LearnState) -> Unit,
    courseOptions: CourseState,
    onCourseSelected: (CourseState) -> Unit,
    layoutConfig: ProgressState,
    onLayoutChange: (ProgressState) -> Unit,
    scaffoldState: HomeTab,
    onPrimaryAction: (SelectionCallback.Card, Int) -> Unit,
    onSecondaryAction: (SelectionCallback.Card, Int) -> Unit,
    onTertiaryAction: (SelectionCallback.Card, Int) -> Unit,
    onDismiss: (SelectionCallback.Card) -> Unit,
    onRetry: () -> Unit,
    onNavigate: (Boolean, String) -> Unit,
    errorHandler: ErrorHandler,
    dimensions: Density,
    items: List<MediaAsset>,
    extras: Map<String, String>,
    result: InitState,
    onClick: (ContentOrderHelper) -> Unit,
    navigator: SessionTracker,
) {
    // Measured height of the bottom content, handed on to the main content
    val padding = remember { mutableStateOf(0.dp) }
    Box(modifier = Modifier.fillMaxSize()) {
        // This is read inside the box, so the main content recomposes whenever the bottom bar
        // reports a new height. It stays 0.dp until the first measurement.
        val density = padding.value
        // Each state travels with its change callback as a single pair.
        val pairState = Pair(uiState, onStateChange)
        val pairCourse = Pair(courseOptions, onCourseSelected)
        val pairLayout = Pair(layoutConfig, onLayoutChange)
        CourseMapper.HomeContent(scaffoldState, density, pairState, pairCourse, pairLayout, onPrimaryAction, onSecondaryAction, onTertiaryAction, onDismiss, onRetry, onNavigate, errorHandler)

        val isTablet = LocalAdaptiveLayout.current.isTablet
        // Tablets skip the 56.dp top bar background.
        if (!isTablet) {
            TopBarBackground(Modifier.height(56.dp).fillMaxWidth().align(Alignment.TopCenter))
        }
        val contentModifier = CardUtils.applyStyle(Modifier, AppStyles.bottomBar)
            .align(Alignment.BottomCenter)
            .onSizeChanged { size -> padding.value = with(dimensions) { size.height.toDp() } }
        MultiLambda(contentModifier, items, scaffoldState, { order: ContentOrderHelper ->
            navigator.record(order)
            // The order reaches the caller only after it has been recorded by the session tracker.
            onClick(order)
        }, extras)
        // The flag is true only while loading and the result is not Refreshing. For example,
        // isLoading true with a Refreshing result gives false.
        ScreenComposables.ControlsOverlay(uiState.isLoading && result !is Refreshing)
    }
}
