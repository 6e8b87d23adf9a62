package app.learn

/**
 * MVI: LearnState changed.
 */
data class SetStacks(
    val stacks: List<StackDisplayItem>,
) : LearnAction
