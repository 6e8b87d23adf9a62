/*
 * Choice is a finished answer that records when it was completed and which choice ids were picked.
 * Selected holds picks that are not yet final. containsChoice checks single ids, and isComplete
 * checks the whole set against a question.
 */
package app.choice

import app.content5.MultipleChoice
import app.content5.QuestionItem
import kotlinx.datetime.Instant as Timestamp2

data class Choice(
    val completedAt: Timestamp2,
    override val selectedChoices: Set<String>
    ) : CompletedResponse, ChoiceSelection {
    override fun containsChoice(choiceId: String) = selectedChoices.contains(choiceId)
    /**
     * This is true only when the picked ids and the correct ids match exactly. For example, with
     * correct ids [a, b], the picks {a, b} pass, while {a} or {a, c} fail. The question must be a
     * MultipleChoice, because any other QuestionItem makes the cast throw.
     */
    fun isComplete(question: QuestionItem): Boolean {
        val multipleChoice = question as MultipleChoice
        return selectedChoices.size == multipleChoice.correctChoiceIds.size &&
                selectedChoices.all { multipleChoice.correctChoiceIds.contains(it) }
    }
}
