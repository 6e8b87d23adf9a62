package app.learn

/**
 * MVI: User selected a card type.
 */
data class CardType(
    val type: app.course.progress.CardType,
) : LearnEvent
