/*
 * Ends one stored card session, chosen by the card type given at construction, and returns a
 * session list with that session cleared. It throws when the type has no session slot, when no
 * session of that type is stored, or when the stored session id differs from the one given.
 */
package app.analytics.events2

import app.course.progress.CardType
import com.landeto.redi.data.session.CardSessionList

class SessionEnder(
    private val action: CardType,
    private val sessionId: String
) {

    suspend fun end(sessionList: CardSessionList): CardSessionList {
        // ARTICLE, VIDEO and ACTIVITY throw IllegalArgumentException, while a missing or
        // mismatched session fails check with IllegalStateException.
        return when (action) {
            CardType.ARTICLE -> {
                throw IllegalArgumentException("Not supported")
            }

            CardType.VIDEO -> {
                throw IllegalArgumentException("Not supported")
            }

            CardType.QUIZ -> {
                // Presence is checked before the id, so the error says whether the session is
                // missing or is just a different one.
                check(sessionList.hasQuizSession()) { "No quiz session stored to end" }
                check(sessionList.quizSession.sessionId == sessionId) {
                    "Quiz Session in storage (${sessionList.quizSession.sessionId}) " +
                        "does not match one attempting to be cleared ($sessionId)."
                }

                // Only the quiz session is cleared on the rebuilt list; the flash and solution
                // branches below do the same for their own session.
                sessionList.toBuilder().clearQuizSession().build()
            }

            CardType.FLASH -> {
                check(sessionList.hasFlashSession()) { "No flash session stored to end" }
                check(sessionList.flashSession.sessionId == sessionId) {
                    "Flash Session in storage (${sessionList.flashSession.sessionId}) " +
                        "does not match one attempting to be cleared ($sessionId)."
                }

                sessionList.toBuilder().clearFlashSession().build()
            }

            CardType.SOLUTION -> {
                check(sessionList.hasSolutionSession()) { "No solution session stored to end" }
                check(sessionList.solutionSession.sessionId == sessionId) {
                    "Solution Session in storage (${sessionList.solutionSession.sessionId}) " +
                        "does not match one attempting to be cleared ($sessionId)."
                }

                sessionList.toBuilder().clearSolutionSession().build()
            }

            CardType.ACTIVITY -> {
                throw IllegalArgumentException("Not supported")
            }
        }
    }
}
