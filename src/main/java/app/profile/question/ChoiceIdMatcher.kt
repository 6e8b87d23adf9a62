package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * Predicate that matches the [SelectionChoiceData] whose subject id equals [targetId].
 */
class ChoiceIdMatcher(
    private val targetId: String
) : suspend (SelectionChoiceData) -> Boolean {
    override suspend fun invoke(choice: SelectionChoiceData): Boolean {
        // A choice with a null subject never matches, because targetId is non-null.
        return choice.subject?.id == targetId
    }
}
