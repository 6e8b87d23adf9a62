package app.coroutine2

import androidx.compose.runtime.Composable
import app.mixed.SlideHostState
import app.quiz.QuizConfig
import app.quiz.QuizLayout
import app.quiz.QuizState
import app.video.MediaSettings
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import app.ui2.f5

/** Recomposes [VideoSlide2] with the arguments of its previous composition. */
@Composable
fun VideoSlide(
    hostState: f5,
    slideHostState: SlideHostState,
    uiState: MixedScreenState,
    quizState: QuizState,
    quizConfig: QuizConfig,
    quizLayout: QuizLayout,
    onSlideEvent: (Any?) -> Unit,
    onQuizEvent: (Any?) -> Unit,
    onOptionSelected: (Any?) -> Unit,
    onAnswerConfirmed: (Any?) -> Unit,
    onVideoEvent: (Any?) -> Unit,
    onProgressChanged: (Any?) -> Unit,
    onLinkClicked: (Any?) -> Unit,
    mediaSettings: MediaSettings,
    videoPlayerViewModel: VideoPlayerViewModel,
    onDismiss: () -> Unit
) = VideoSlide2(
    hostState,
    slideHostState,
    uiState,
    quizState,
    quizConfig,
    quizLayout,
    onSlideEvent,
    onQuizEvent,
    onOptionSelected,
    onAnswerConfirmed,
    onVideoEvent,
    onProgressChanged,
    onLinkClicked,
    mediaSettings,
    videoPlayerViewModel,
    onDismiss
)
