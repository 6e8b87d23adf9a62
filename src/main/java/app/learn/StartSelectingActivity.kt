package app.learn

/**
 * MVI: LearnState changed.
 */
data class StartSelectingActivity(
    val card: CardDisplayItem,
) : LearnAction
