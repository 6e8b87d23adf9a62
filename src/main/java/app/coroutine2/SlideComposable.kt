/*
 * Reads the current values of the layout, slide, shown-answer, flash-card and playback states. It
 * passes them, with method references to each sub-view-model's dispatchEvent, to
 * renderContentBody. Reading each value here subscribes this composable to all five states, so a
 * change in any one recomposes it and renders the body again.
 */
package app.coroutine2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.content3.ScreenIdentifiers
import app.ui.screen.ProfileNavigator
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

/**
 * Composable function for slide content.
 *
 * This composable displays slide-related UI elements based on the given `SlideViewModelState`.
 * It also provides callbacks for user interactions such as selection, answer submission, and navigation.
 */
@Composable
fun SlideComposable(
    viewModel: SlideStateViewModel,
    sheetState: g0.f5,
    identifiers: ScreenIdentifiers,
    videoViewModel: VideoPlayerViewModel,
    navigator: ProfileNavigator,
    layoutState: androidx.compose.runtime.State<ScreenState>,
    slideData: androidx.compose.runtime.State<SlideViewModelState>,
    answerState: androidx.compose.runtime.State<ShownAnswerState>,
    progressState: androidx.compose.runtime.State<FlashCardState>,
    playbackState: androidx.compose.runtime.State<PlaybackState>
) {
    val layout = layoutState.value
    val slideContent = slideData.value
    val answerContent = answerState.value
    val flashCardState = progressState.value
    val playerState = playbackState.value
    // Keyed on navigator, so the same navigate-up lambda instance is passed across recompositions
    // until the navigator changes.
    val viewModelScope = remember(navigator) {
        { navigator.navigateUp() }
    }
    // Arguments are positional, so the dispatch references must stay in this order: main, shown
    // answer, flash card, playback, explanation, video slide, screen.
    renderContentBody(
        sheetState,
        layout,
        slideContent,
        answerContent,
        flashCardState,
        playerState,
        viewModel::dispatchEvent,
        viewModel.shownAnswerViewModel::dispatchEvent,
        viewModel.flashCardViewModel::dispatchEvent,
        viewModel.playbackViewModel::dispatchEvent,
        viewModel.explanationViewModel::dispatchEvent,
        viewModel.videoSlideViewModel::dispatchEvent,
        viewModel.screenViewModel::dispatchEvent,
        identifiers,
        videoViewModel,
        viewModelScope
    )
}
