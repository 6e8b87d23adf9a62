/*
 * Produces a card's label text as the display name of its card type, computed inside a replaceable
 * group with its own fixed key.
 */
package app.cards

import androidx.compose.runtime.Composer
import app.dashboard.displayName
import app.learn.CardDisplayItem

object CardLabelFn : (CardDisplayItem, Composer, Int) -> String {
    override fun invoke(card: CardDisplayItem, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(-782972715)
        val label = card.cardType.displayName()
        composer.endReplaceableGroup()
        return label
    }
}
