/*
 * Re-dispatches CardLoaded using the stored card data and the repository's current-card progress,
 * with no session restart.
 */
package app.coroutine2

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

internal suspend fun SlideStateViewModel.reloadSlideState() {
    val card = state.value._cardData!!
    val progress = userProgressRepository.progressState.currentCard
    dispatch(
        CardLoaded(
            card = card,
            progress = progress,
            restartSession = false,
        ),
    )
}
