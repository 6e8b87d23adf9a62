/*
 * Builds one CardSession stamped with the current time from the repository's time provider and
 * merges it into the matching per-type slot of a CardSessionList, returning the rebuilt list. The
 * class is itself a suspend function from list to list, so an instance can be passed wherever such
 * a transform is expected. The card state supplies ids and resolved URNs, and the card type
 * selects both the stored type number and the slot.
 */
package app.analytics.events2

import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import com.landeto.redi.data.session.CardSession
import com.landeto.redi.data.session.CardSessionList

class CardSessionUpdater(
    private val cardState: ContentIdentifiersV2,
    private val repository: CardProgressRepository,
    private val sessionId: String,
    private val cardType: CardType
) : suspend (CardSessionList) -> CardSessionList {
    override suspend fun invoke(sessionList: CardSessionList): CardSessionList {
        val timeStamp = repository.timeProvider.currentTimeMillis()

        val session = CardSession.newBuilder()
            .setTimestamp(timeStamp)
            .setSessionId(sessionId)
            .setCardType(cardType.sortOrder)
            .setCardId(cardState.cardId)
            .setCardUrn(cardState.resolvedCardUrn)
            .setStackId(cardState.stackId)
            .setStackUrn(cardState.resolvedStackUrn)
            .setCourseId(cardState.courseId)
            .setCourseUrn(cardState.resolvedCourseUrn)
            .apply {
                // Content id and URN are optional on the card state, so a null is skipped and the
                // builder keeps its default.
                cardState.contentId?.let { setContentId(it) }
                cardState.contentUrn?.let { setContentUrn(it) }
            }
            .build()

        return when (cardType) {
            CardType.FLASHCARD -> sessionList.toBuilder().mergeFlashSession2(session).build()
            CardType.QUIZ -> sessionList.toBuilder().mergeQuizSession2(session).build()
            CardType.SOLUTION -> sessionList.toBuilder().mergeSolutionSession2(session).build()
            // Only flashcard, quiz and solution cards have a slot, so invoking with any other type
            // throws and leaves the caller's list unchanged.
            CardType.SUMMARY, CardType.OVERVIEW, CardType.UNKNOWN -> {
                // Not supported.
                throw IllegalArgumentException("Not supported")
            }
        }
    }
}
