/*
 * Matches a choice whose subject id equals choiceId; choices without a subject never match.
 */
package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData

class SelectionChoiceMatcher(
    private val choiceId: String
) {
    suspend operator fun invoke(choiceData: SelectionChoiceData): Boolean {
        return choiceData.subject?.id == choiceId
    }
}
