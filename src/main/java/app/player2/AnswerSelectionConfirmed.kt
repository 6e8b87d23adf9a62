/*
 * Overview action marking that the answer to one question was confirmed; equality, hashing and the
 * printed text all depend only on questionId.
 */
package app.player2

import app.graphql.GraphqlHelpers

class AnswerSelectionConfirmed(@JvmField val questionId: String) : OverviewAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnswerSelectionConfirmed) {
            return false
        }
        if (questionId != other.questionId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return questionId.hashCode()
    }

    override fun toString(): String {
        // Starts from the class prefix and passes the id and the closing parenthesis to
        // GraphqlHelpers.appendTwoStrings.
        return GraphqlHelpers.appendTwoStrings(StringBuilder("AnswerSelectionConfirmed(questionId="), questionId, ")")
    }
}
