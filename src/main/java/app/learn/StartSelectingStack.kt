package app.learn

/**
 * MVI: LearnState changed.
 */
data class StartSelectingStack(
    val stack: LabeledState,
) : LearnAction
