package app.learn

import app.course.progress.CardType

/**
 * MVI: LearnState changed.
 */
data class StartSelectingActivityType(
    val type: CardType,
) : LearnAction
