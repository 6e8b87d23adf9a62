/*
 * Carries a card type and an animate flag as navigation arguments, and toString labels them
 * NavArgs.
 */
package app.navigation4

import app.course.progress.CardType

data class CardTypeArgs2(val cardType: CardType, val shouldAnimate: Boolean) {
    override fun toString(): String = "NavArgs(cardType=$cardType, shouldAnimate=$shouldAnimate)"
}
