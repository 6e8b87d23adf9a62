/*
 * Holds the inputs for a menu action on one card in a course's stack.
 */
package app.deck

import app.content6.ActionType
import app.course.progress.CardType

data class MenuActionUseCaseParams(
    val menuOption: ActionType,
    val courseId: String,
    val stackId: String,
    val cardId: String,
    val itemContentId: String?,
    val cardType: CardType,
    val setActive: Boolean?
)
