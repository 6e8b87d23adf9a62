package app.cards

import app.course.progress.CardType
import com.landeto.redi.R

object CardUtils {
    /** The celebration artwork of a finished card of this type; null where the type has none. */
    fun celebrationImageRes(cardType: CardType): Int? = when (cardType) {
        CardType.OVERVIEW -> R.drawable.overview_celebration_finished
        CardType.SUMMARY -> R.drawable.summary_celebration_finished
        CardType.QUIZ -> R.drawable.quiz_celebration_finished
        CardType.FLASHCARD, CardType.SOLUTION -> R.drawable.solution_celebration_finished
        CardType.UNKNOWN -> null
    }
}
