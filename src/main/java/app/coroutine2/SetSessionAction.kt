/*
 * Slide action carrying a session id and an optional card, printed as SetSession.
 */
package app.coroutine2

import app.content5.Card

data class SetSessionAction(
    val sessionId: String,
    val card: Card? = null
) : SlideAction {
    override fun toString(): String = "SetSession(sessionId=$sessionId, card=$card)"
}
