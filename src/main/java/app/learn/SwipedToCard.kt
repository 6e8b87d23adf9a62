package app.learn

/**
 * MVI: LearnState changed.
 */
data class SwipedToCard(
    val cardId: String,
) : LearnAction
