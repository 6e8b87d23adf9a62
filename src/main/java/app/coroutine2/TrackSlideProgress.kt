/*
 * Handles a slide position change by dispatching a completion-ratio update for the old index, then
 * a position change for the new one. The position sent is the new index, or one past it when the
 * card there is missing, not ready, or ready and already seen.
 */
package app.coroutine2

import app.content3.MultiContent
import app.content3.SingleContent
import app.slider.progress.ChangeCurrentPosition
import app.slider.progress.UpdateCompletionRatio
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

suspend fun TrackSlideProgress(message: UpdateSlidePosition, viewModel: SlideStateViewModel) {
    val slideState  = viewModel.getSlideState().value
    val currentCard = slideState.slides.getOrNull(message.newIndex)
    val flow        = viewModel.slideStateFlow

    flow.dispatch(UpdateCompletionRatio(message.oldIndex))

    val isCardReady = currentCard?.let {
        when (it) {
            is MultiContent -> it.associatedContent.isReady()
            is SingleContent -> it.content.isReady()
        }
    } ?: false

    // A ready card only advances the position once its slide has been seen.
    val currentIndex =
        if (isCardReady) {
            // The UI state is looked up by the main content's name for multi cards and by the
            // content's name for single ones. The non-null assertion holds because isCardReady is
            // true only for a present card.
            if (viewModel.getSlideState().value.slideUiStates[
                    when (val card = currentCard!!) {
                        is MultiContent -> card.mainContent.getName()
                        is SingleContent -> card.content.getName()
                    }
                ] is SeenStatus) {
                message.newIndex + 1
            } else {
                message.newIndex
            }
        } else {
            message.newIndex + 1
        }

    flow.dispatch(ChangeCurrentPosition(message.newIndex, currentIndex))
}
