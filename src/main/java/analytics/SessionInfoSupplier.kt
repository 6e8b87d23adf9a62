/*
 * Returns one of three session values from a MixedScreenState, chosen by the caseIndex fixed at
 * construction. Case 0 maps the card type to an OverviewSection. Case 1 builds a CardContext.
 */
package analytics

import analytics.events2.OverviewSection
import app.coroutine2.MixedScreenState
import app.flow2.ComposeUiHelpers
import app.course.progress.CardType
import content.CardContext

class SessionInfoSupplier(
    private val source: MixedScreenState,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Any card type not listed maps to OverviewSection.UNKNOWN.
            0 -> when (source.getCardColor()) {
                CardType.OVERVIEW -> OverviewSection.OVERVIEW
                CardType.SUMMARY -> OverviewSection.SUMMARY
                CardType.QUIZ -> OverviewSection.QUIZ
                CardType.FLASHCARDS -> OverviewSection.FLASHCARDS
                CardType.SOLUTION -> OverviewSection.SOLUTION
                else -> OverviewSection.UNKNOWN
            }

            // A null card still yields a CardContext, with all three fields null.
            1 -> source.cardData.let { card ->
                CardContext(card?.courseInfo?.id, card?.courseInfo?.title, card?.stackInfo?.title)
            }

            else -> source.getCurrentSlide()?.let { ComposeUiHelpers.unwrapField(it) }
        }
    }
}
