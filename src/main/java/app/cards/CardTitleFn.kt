/*
 * Yields a card's title as the display name of its card type; the changed flags passed in by
 * Compose are not read here.
 */
package app.cards

import androidx.compose.runtime.Composer
import app.dashboard.displayName
import app.learn.CardDisplayItem

object CardTitleFn : (CardDisplayItem, Composer, Int) -> String {
    override fun invoke(card: CardDisplayItem, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(63924326)
        val title = card.cardType.displayName()
        composer.endReplaceableGroup()
        return title
    }
}
