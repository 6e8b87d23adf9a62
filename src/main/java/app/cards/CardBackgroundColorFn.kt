/*
 * Supplies a card's background colour to Compose callers: invoke reads boldedBackgroundColor from
 * the card's type inside one replaceable group that is opened and closed around that read.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.course.progress.boldedBackgroundColor
import app.learn.CardDisplayItem

object CardBackgroundColorFn : (CardDisplayItem, Composer, Int) -> Color {
    override fun invoke(card: CardDisplayItem, composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(1416574543)
        val color = card.cardType.boldedBackgroundColor
        composer.endReplaceableGroup()
        return color
    }
}
