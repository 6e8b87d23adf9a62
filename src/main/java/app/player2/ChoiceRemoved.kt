/*
 * Choice change recording that one choice was removed from a question, compared by both ids; the
 * is-check keeps it unequal to a ChoiceAdded that carries the same pair.
 */
package app.player2

import app.graphql.GraphqlHelpers

class ChoiceRemoved(
    @JvmField val questionId: String,
    override val choiceId: String,
) : ChoiceChange() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChoiceRemoved) {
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
        // Uses the same formula as ChoiceAdded, so matching ids hash alike in both classes even
        // though the two never compare equal.
        return choiceId.hashCode() + (questionId.hashCode() * 31)
    }

    override fun toString(): String {
        return GraphqlHelpers.appendTwoStrings(StringBuilder("Removed(questionId=").append(questionId).append(", choiceId="), choiceId, ")")
    }
}
