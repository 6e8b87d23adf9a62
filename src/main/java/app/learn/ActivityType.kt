package app.learn

import app.course.progress.CardType

/**
 * The learn tab's current selection: a card type.
 */
data class ActivityType(val type: CardType) : LearnEvent
