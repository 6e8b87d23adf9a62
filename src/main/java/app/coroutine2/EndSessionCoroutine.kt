/*
 * Ends the repository session that matches a card's type, then always emits a session-ended
 * progress event. A summary card only emits a summary-viewed event, and only when the first
 * content item is a summary. Key-terms, active-recall and quiz cards end their session through the
 * repository, and logEnded logs the failure or success. Other types end nothing, and so does a
 * missing session id.
 */
package app.coroutine2

import app.content5.CardInfo
import app.content5.SummaryCardContent
import app.course.progress.CardType
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import timber.log.Timber

suspend fun SlideStateViewModel.endSession(cardWithKey: Pair<String, CardInfo?>) {

    val (_, cardInfo) = cardWithKey
    // A null card info throws IllegalArgumentException before any event is emitted.
    require(cardInfo != null)

    val session = state.value.sessionId
    if (session != null) {
        when (cardInfo.type) {
            CardType.SUMMARY_CARD -> {
                val card = state.value.contents.firstOrNull() as? SummaryCardContent
                if (card != null) {
                    emitProgressEventUseCase?.emitSummaryViewed(card.id, clock.now())
                }
            }

            CardType.KEY_TERMS -> {
                logEnded(sessionRepository.endKeyTermsSession(cardInfo.id, session), cardInfo.type)
            }

            CardType.ACTIVE_RECALL -> {
                logEnded(sessionRepository.endActiveRecallSession(cardInfo.id, session), cardInfo.type)
            }

            CardType.QUIZ -> {
                // Quiz sessions also pass the current understanding level.
                logEnded(
                    sessionRepository.endQuizSession(cardInfo.id, session, state.value.understandingLevel),
                    cardInfo.type
                )
            }

            else -> Unit
        }
    }

    emitProgressEventUseCase?.emitSessionEnded(clock.now())
}

private fun logEnded(result: Result<*>, cardType: CardType) {
    val exception = result.exceptionOrNull()

    if (exception != null) {
        Timber.c("Failed to end session for $cardType", exception)
    }

    if (result.isSuccess) Timber.a("Ended session for $cardType")
}
