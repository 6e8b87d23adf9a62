package app.coroutine2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsKey
import app.analytics.ui.ProvideAnalyticsProperties
import app.content3.ScreenIdentifiers
import app.ui.screen.ProfileNavigator
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

/**
 * Composable function that displays the content of a slide screen, handling user interactions
 * and lifecycle events. It starts the answer and slide loading effects, shows the overlay while
 * it is visible and provides the screen identifiers to the slide content.
 *
 * @param lifecycleOwner The [LifecycleOwner] used for observing lifecycle events.
 * @param identifiers The [ScreenIdentifiers] used to identify the current screen.
 * @param shownAnswerState The state of the answer shown on the screen.
 * @param viewModel The [SlideStateViewModel] that manages the state and logic for the slide screen.
 * @param navigator The [ProfileNavigator] used for navigation.
 * @param videoViewModel The [VideoPlayerViewModel] used for video playback.
 */
@Composable
fun SlideScreenContent(
    lifecycleOwner: LifecycleOwner,
    identifiers: ScreenIdentifiers,
    shownAnswerState: androidx.compose.runtime.MutableState<ShownAnswerState>,
    viewModel: SlideStateViewModel,
    navigator: ProfileNavigator,
    slideViewModelState: androidx.compose.runtime.MutableState<SlideViewModelState>,
    overlayVisible: androidx.compose.runtime.State<Boolean>,
    sheetState: g0.f5,
    videoViewModel: VideoPlayerViewModel,
    layoutState: androidx.compose.runtime.MutableState<ScreenState>,
    progressState: androidx.compose.runtime.MutableState<FlashCardState>,
    playbackState: androidx.compose.runtime.MutableState<PlaybackState>
) {
    // The same colors go to both the answer and slide loading coroutines.
    val colors = CardUtils.rememberColors()

    val explanation = shownAnswerState.value.shownAnswerExplanation

    // Keyed on the explanation, so a new explanation cancels the running coroutine and starts
    // SubmitAnswerCoroutine2 again.
    androidx.compose.runtime.LaunchedEffect(key1 = explanation) {
        app.coroutine2.SubmitAnswerCoroutine2(
            viewModel, shownAnswerState, colors, navigator, slideViewModelState
        )
    }

    // Slide loading is tied to the RESUMED state of lifecycleOwner, not to composition.
    lifecycleOwner.lifecycleEffect(state = Lifecycle.State.RESUMED) {
        LoadSlidesCoroutine(viewModel, colors, navigator)
    }

    // The overlay animates in and out with overlayVisible; SlideOverlay leaves composition once
    // hidden.
    AnimatedVisibility(visible = overlayVisible.value) {
        SlideOverlay(viewModel)
    }

    // The map is rebuilt only when identifiers change, so analytics properties keep a stable
    // instance.
    val identifiersMap = remember(key1 = identifiers) {
        mapOf(AnalyticsKey.Identifiers.key to identifiers)
    }

    // Slide Composable
    ProvideAnalyticsProperties(identifiersMap) {
        // The same mutable state holders are passed on, so changes made by the coroutines above
        // reach the slide content.
        app.coroutine2.SlideComposable(
            viewModel, sheetState, identifiers, videoViewModel, navigator,
            layoutState, slideViewModelState, shownAnswerState, progressState, playbackState
        )
    }
}
