package app.learn

/**
 * The learn tab's current selection: a stack.
 */
data class Section(val stack: LabeledState) : LearnEvent
