/*
 * Captures a user's state for one content item inside a card: completion, seconds watched,
 * bookmark, the start and completion times, the chosen answers and whether they were graded
 * correct. Instances compare by value over all nine fields, and hashCode folds the same fields so
 * equal states hash alike.
 */
package app.course.progress

import kotlinx.datetime.Instant as Timestamp

/**
 * started, completed and isCorrect may be null. A null isCorrect is a third state, distinct from
 * both true and false.
 */
class UserProgressContentState(val cardId: String, val contentId: String, val isCompleted: Boolean,
                               val secondsWatched: Long, val isBookmarked: Boolean, val started: Timestamp?,
                               val completed: Timestamp?, val answers: Set<String>, val isCorrect: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProgressContentState) return false
        if (cardId != other.cardId) return false
        if (contentId != other.contentId) return false
        if (isCompleted != other.isCompleted) return false
        if (secondsWatched != other.secondsWatched) return false
        if (isBookmarked != other.isBookmarked) return false
        if (started != other.started) return false
        if (completed != other.completed) return false
        // answers is a Set, so the same ids picked in a different order still compare equal.
        if (answers != other.answers) return false
        if (isCorrect != other.isCorrect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + (if (isCompleted) 1 else 0)
        result = 31 * result + secondsWatched.hashCode()
        result = 31 * result + (if (isBookmarked) 1 else 0)
        // Null timestamps and a null isCorrect each add 0. secondsWatched goes through
        // Long.hashCode, which folds the high and low 32 bits together.
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (completed?.hashCode() ?: 0)
        result = 31 * result + answers.hashCode()
        result = 31 * result + (isCorrect?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "UserProgressContentState(cardId=$cardId, contentId=$contentId, isCompleted=$isCompleted, secondsWatched=$secondsWatched, isBookmarked=$isBookmarked, started=$started, completed=$completed, answers=$answers, isCorrect=$isCorrect)"
    }
}
