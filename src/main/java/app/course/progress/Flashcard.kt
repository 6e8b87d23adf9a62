/*
 * Holds a two-sided card question identified by questionId. Two cards are equal only when the id
 * and both sides match, and hashCode folds those same three fields so equal cards hash alike.
 */
package app.course.progress

class Flashcard(override val questionId: String,
                val front: FlashcardSide,
                val back: FlashcardSide) : Question {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Flashcard) return false
        if (questionId != other.questionId) return false
        if (front != other.front) return false
        if (back != other.back) return false
        return true
    }

    /**
     * Starts from questionId and multiplies by 31 before adding each side's hash, so swapping
     * front and back gives a different value.
     */
    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + front.hashCode()
        result = 31 * result + back.hashCode()
        return result
    }

    override fun toString(): String {
        return "Flashcard(questionId=$questionId, front=$front, back=$back)"
    }
}
