/*
 * Holds card-session arguments: course, stack and card ids are required, card type, content and
 * session ids may be null, and toString labels them all as NavArgs.
 */
package app.navigation4

import app.course.progress.CardType

public data class CardSessionArgs(
    public val courseId: String,
    public val stackId: String,
    public val cardId: String,
    public val cardType: CardType?,
    public val contentId: String?,
    public val sessionId: String?,
    public val isDeeplink: Boolean,
    public val requestedCardAmount: Int
) {
    override fun toString(): String =
        "NavArgs(courseId=$courseId, stackId=$stackId, cardId=$cardId, cardType=$cardType, contentId=$contentId, sessionId=$sessionId, isDeeplink=$isDeeplink, requestedCardAmount=$requestedCardAmount)"
}
