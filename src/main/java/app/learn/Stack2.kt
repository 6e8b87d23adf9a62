package app.learn

/**
 * MVI: User selected a stack.
 */
data class Stack2(
    val stack: LabeledState,
) : LearnEvent {
    /**
     * Prints as "Stack", not the class name "Stack2".
     */
    override fun toString(): String = "Stack(stack=$stack)"
}
