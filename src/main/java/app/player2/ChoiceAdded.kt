/*
 * Choice change recording that one choice was added to a question; two instances are equal only
 * when both questionId and choiceId match, and a ChoiceRemoved with the same pair never equals it.
 */
package app.player2

import app.graphql.GraphqlHelpers

class ChoiceAdded(
    @JvmField val questionId: String,
    override val choiceId: String,
) : ChoiceChange() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChoiceAdded) {
            return false
        }
        if (questionId != other.questionId) {
            return false
        }
        if (choiceId != other.choiceId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the ids as choiceHash + 31 * questionHash, so a question hash of 1 and a choice
        // hash of 2 give 33.
        return choiceId.hashCode() + (questionId.hashCode() * 31)
    }

    override fun toString(): String {
        return GraphqlHelpers.appendTwoStrings(StringBuilder("Added(questionId=").append(questionId).append(", choiceId="), choiceId, ")")
    }
}
