/*
 * Loads the stored session for the card's type and ignores any failure, then refreshes progress
 * and dispatches CardLoaded with the fresh progress.
 */
package app.coroutine2

import app.content5.CardInfo2
import com.landeto.redi.data.session.CardSession
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

suspend fun SlideStateViewModel.loadCardSession(card: CardInfo2) {
    val session: CardSession? = runCatching {
        sessionRepository.loadSession(card.card.type)
    }.getOrNull()
    sessionRepository.refreshProgress()
    val progress = sessionRepository.progressState.progress
    dispatch(CardLoaded(card, progress, true))
}
