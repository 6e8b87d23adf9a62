package app.card

import analytics.events2.OverviewSection
import app.course.progress.CardType

/** The analytics names of a card's kind. */
object CardUtils {
    /** The analytics section of a card type; null for a type the analytics do not name. */
    fun toOverviewSection(cardType: CardType): OverviewSection? = when (cardType) {
        CardType.OVERVIEW -> OverviewSection.OVERVIEW
        CardType.SUMMARY -> OverviewSection.SUMMARY
        CardType.SOLUTION -> OverviewSection.SOLUTION
        CardType.QUIZ -> OverviewSection.QUIZ
        CardType.FLASHCARD -> OverviewSection.FLASHCARDS
        CardType.UNKNOWN -> null
    }
}
