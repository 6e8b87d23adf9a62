/*
 * Binds a card to its click handler so the pair can be passed on as a no-argument callback.
 */
package app.cards

import app.learn.CardDisplayItem

class CardClickAction(
    val onClick: (CardDisplayItem) -> Unit,
    val card: CardDisplayItem,
    val kind: Int
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> onClick(card)
        else -> onClick(card)
    }
}
