package app.dashboard

import androidx.compose.ui.graphics.Color
import app.course.progress.CardType

/** The card type's name as the celebration describes it. */
fun CardType.displayName(): String = when (this) {
    CardType.OVERVIEW -> "Overview"
    CardType.SUMMARY -> "Summary"
    CardType.QUIZ -> "Quiz"
    CardType.FLASHCARD -> "Flashcard"
    CardType.SOLUTION -> "Solution"
    CardType.UNKNOWN -> "Card"
}

/** The accent colour of the card type's celebration. */
val CardType.color: Color
    get() = when (this) {
        CardType.OVERVIEW, CardType.UNKNOWN -> Color(0xFF4C6FFF)
        CardType.SUMMARY -> Color(0xFF00A88E)
        CardType.QUIZ -> Color(0xFFFF8A00)
        CardType.FLASHCARD, CardType.SOLUTION -> Color(0xFF9B51E0)
    }
