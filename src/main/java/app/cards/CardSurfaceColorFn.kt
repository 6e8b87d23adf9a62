/*
 * Resolves a card's surface colour from its type's boldedBackgroundColor; the start and end of the
 * replaceable group must stay paired so the composer's group stack balances.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.course.progress.boldedBackgroundColor
import app.learn.CardDisplayItem

object CardSurfaceColorFn : (CardDisplayItem, Composer, Int) -> Color {
    override fun invoke(card: CardDisplayItem, composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(191420676)
        val color = card.cardType.boldedBackgroundColor
        composer.endReplaceableGroup()
        return color
    }
}
