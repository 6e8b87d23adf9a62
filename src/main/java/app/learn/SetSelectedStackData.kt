package app.learn

/**
 * MVI: LearnState changed.
 */
data class SetSelectedStackData(
    val courseId: String,
    val selectedStack: StackDisplayItemWithCards,
) : LearnAction
