package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData

/** Matches the choices whose id is not [targetId]. */
class OnLoginError(private val targetId: String) : suspend (SelectionChoiceData) -> Boolean {
    override suspend fun invoke(choice: SelectionChoiceData): Boolean = choice.id != targetId
}
