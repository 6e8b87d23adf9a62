/*
 * State that holds screen identifiers, content, question completion and a nullable
 * AnswerExplanation.
 */
package app.player2

import app.choice.ContentItem
import app.content3.ScreenIdentifiers
import app.content5.Content

data class ShownAnswerState(
    val identifiers: ScreenIdentifiers?,
    val content: Content?,
    val questionCompletion: ContentItem,
    val shownAnswerExplanation: AnswerExplanation?,
    val errorDescriptor: Nothing? = null,
) {
    /**
     * Prints as State(...) like FlashCardState, so logs do not tell the two apart by name.
     * errorDescriptor is typed Nothing?, so it is always null.
     */
    override fun toString(): String =
        "State(identifiers=$identifiers, content=$content, questionCompletion=$questionCompletion, " +
            "shownAnswerExplanation=$shownAnswerExplanation, errorDescriptor=$errorDescriptor)"
}
