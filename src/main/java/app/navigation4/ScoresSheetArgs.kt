/*
 * Holds the card type and animation flag for the scores sheet.
 */
package app.navigation4

import app.course.progress.CardType

public data class ScoresSheetArgs(
    public val cardType: CardType,
    public val shouldAnimate: Boolean
) {
    override fun toString(): String = "NavArgs(cardType=$cardType, shouldAnimate=$shouldAnimate)"
}
