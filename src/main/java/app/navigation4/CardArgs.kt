/*
 * Wraps a single card display item; toString labels it NavArgs.
 */
package app.navigation4

import app.learn.CardDisplayItem

data class CardArgs(
    val card: CardDisplayItem,
) {
    override fun toString(): String = "NavArgs(card=$card)"
}
