package app.learn

/**
 * MVI: LearnState changed.
 */
data class UpdateCardCompletions(
    val currentStackCardCompletions: Map<String, Boolean>,
) : LearnAction
