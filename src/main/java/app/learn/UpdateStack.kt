package app.learn

/**
 * MVI: LearnState changed.
 */
data class UpdateStack(
    val stackData: StackDisplayItemWithCards?,
) : LearnAction
