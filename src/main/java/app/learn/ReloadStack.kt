package app.learn

/**
 * MVI: retry selecting a stack; becomes StartSelectingStack for the same stack.
 */
data class ReloadStack(
    val stack: LabeledState,
) : LearnAction
