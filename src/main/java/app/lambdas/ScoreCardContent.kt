/*
 * Renders one score row, passing its position and expanded flag plus a content lambda built from
 * the card, its type and the click handler.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import app.analytics.events2.FeedbackEntry
import app.course.progress.CardType
import app.learn.CardDisplayItem
import app.ui.effects.SettingsComposableLambda
import up.a_2

@Suppress("FunctionName")
@Composable
fun ScoreCardContent(
    scoreCard: FeedbackEntry,
    position: Int,
    expanded: Boolean,
    cardType: CardType,
    onClick: (CardDisplayItem) -> Unit
) {
    // Enabled is always true and no modifier is passed.
    a_2.C(
        modifier = null,
        selected = expanded,
        enabled = true,
        index = position,
        content = SettingsComposableLambda(scoreCard, cardType, expanded, onClick)
    )
}
