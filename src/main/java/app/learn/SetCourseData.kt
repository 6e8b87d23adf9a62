package app.learn

/**
 * MVI: the loaded course header with its current stack and that stack's card completions.
 */
data class SetCourseData(
    val courseHeader: HeaderDisplayItem?,
    val selectedStack: StackDisplayItemWithCards,
    val currentStackCardCompletions: Map<String, Boolean>,
) : LearnAction
