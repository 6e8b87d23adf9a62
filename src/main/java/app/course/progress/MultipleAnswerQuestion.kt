/*
 * Models a question where several choices may be right. correctChoices holds the ids that count,
 * and an answer is graded either one id at a time or as the whole selected set. Equality and
 * hashing use the id, text, ordered choices and the correct set.
 */
package app.course.progress

class MultipleAnswerQuestion(override val questionId: String,
                             val text: String,
                             override val choices: List<String>,
                             val correctChoices: Set<String>) : BookItem {
    override fun isCorrectChoice(choiceId: String): Boolean {
        return correctChoices.contains(choiceId)
    }

    /**
     * Set equality ignores order but needs an exact match: with correct {a, c}, the selection {c,
     * a} passes, while {a} and {a, b, c} both fail.
     */
    override fun hasCorrectChoices(choices: Set<String>): Boolean {
        return choices == correctChoices
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleAnswerQuestion) return false
        if (questionId != other.questionId) return false
        if (text != other.text) return false
        // choices is a List, so the same options in a different order make the questions unequal.
        if (choices != other.choices) return false
        if (correctChoices != other.correctChoices) return false
        return true
    }

    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + choices.hashCode()
        result = 31 * result + correctChoices.hashCode()
        return result
    }

    override fun toString(): String {
        return "Many(questionId=$questionId, text=$text, choices=$choices, correctChoices=$correctChoices)"
    }
}
