/*
 * Returns the subtitle shown for a card, which is its card type's display name, the same text that
 * the title and label functions produce.
 */
package app.cards

import androidx.compose.runtime.Composer
import app.dashboard.displayName
import app.learn.CardDisplayItem

object CardSubtitleFn : (CardDisplayItem, Composer, Int) -> String {
    override fun invoke(card: CardDisplayItem, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(-1345085285)
        val subtitle = card.cardType.displayName()
        composer.endReplaceableGroup()
        return subtitle
    }
}
