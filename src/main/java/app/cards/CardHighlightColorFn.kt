/*
 * Gives a card's highlight colour, which is the same boldedBackgroundColor of its type that the
 * background and surface colour functions return, read inside its own replaceable group.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.course.progress.boldedBackgroundColor
import app.learn.CardDisplayItem

object CardHighlightColorFn : (CardDisplayItem, Composer, Int) -> Color {
    override fun invoke(card: CardDisplayItem, composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(-1394425012)
        val color = card.cardType.boldedBackgroundColor
        composer.endReplaceableGroup()
        return color
    }
}
