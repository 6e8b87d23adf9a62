package app.course.progress

/**
 * A question answered by picking among [choices] (choice ids): one choice or a picked set is
 * checked against the question's correct answer.
 */
interface BookItem : Question {
    val choices: List<String>

    fun isCorrectChoice(choiceId: String): Boolean

    fun hasCorrectChoices(choices: Set<String>): Boolean
}
