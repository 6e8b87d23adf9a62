/*
 * Completion state filled by events: identifiers, card and quantity type from context, plus next
 * award and cover URI.
 */
package app.completion

import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.course.progress.QuantityType

data class CompletionState(
    val contentIdentifiers: ContentIdentifiersV2?,
    val cardType: CardType?,
    val quantityType: QuantityType?,
    val nextAward: NextAwardState,
    val activityCoverImageUri: String?
)
