/*
 * Models a question with exactly one right choice. An answer set counts as correct only when it
 * holds that choice and nothing else. Equality and hashing use all four fields.
 */
package app.course.progress

class SingleAnswerQuestion(override val questionId: String,
                           val text: String,
                           override val choices: List<String>,
                           val correctChoice: String) : BookItem {
    override fun isCorrectChoice(choiceId: String): Boolean {
        return choiceId == correctChoice
    }

    override fun hasCorrectChoices(choices: Set<String>): Boolean {
        // With correctChoice "b", {"b"} passes and {"a", "b"} fails the size check. An empty set
        // also fails the size check before first() is reached, so first() never throws on it.
        return choices.size == 1 && choices.first() == correctChoice
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleAnswerQuestion) return false
        if (questionId != other.questionId) return false
        if (text != other.text) return false
        // choices is compared as an ordered List, so reordered options make two questions unequal.
        if (choices != other.choices) return false
        if (correctChoice != other.correctChoice) return false
        return true
    }

    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + choices.hashCode()
        result = 31 * result + correctChoice.hashCode()
        return result
    }

    override fun toString(): String {
        return "One(questionId=$questionId, text=$text, choices=$choices, correctChoice=$correctChoice)"
    }
}
