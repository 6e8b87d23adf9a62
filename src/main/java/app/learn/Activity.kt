package app.learn

/**
 * The learn tab's current selection: one card.
 */
data class Activity(val card: CardDisplayItem) : LearnEvent
