/*
 * Captures every argument SlideScreen needs at construction, including the navigator, the card
 * details, both view models and two dialog result handlers. The screen can then be drawn by
 * calling the instance with no arguments.
 */
package app.coroutine2

import androidx.compose.runtime.Composable
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import app.course.progress.CardType
import dialog.DialogResultHandler
import navigation.ProfileNavigator

// Recomposes the slide screen with the values it was first shown with.
class ContentScreenComposable(
    private val navigator: ProfileNavigator,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val cardType: CardType,
    private val imageUrl: String,
    private val contentId: String,
    private val isInProgress: Boolean,
    private val cardSize: Int,
    private val videoPlayerViewModel: VideoPlayerViewModel,
    private val slideStateViewModel: SlideStateViewModel,
    private val dialogHandler: DialogResultHandler,
    private val confirmDialogHandler: DialogResultHandler
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must match SlideScreen's parameters.
        // Swapping neighbouring String values such as title and subtitle, or imageUrl and
        // contentId, would still compile but pass the wrong data.
        SlideScreen(
            navigator,
            title,
            subtitle,
            description,
            cardType,
            imageUrl,
            contentId,
            isInProgress,
            cardSize,
            videoPlayerViewModel,
            slideStateViewModel,
            dialogHandler,
            confirmDialogHandler
        )
    }
}
