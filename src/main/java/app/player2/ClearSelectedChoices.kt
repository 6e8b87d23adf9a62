/*
 * Overview action asking to clear the selected choices of one question; ReducerLambda id 0 maps it
 * to StateReducer.CLEAR_SELECTED_CHOICES_REDUCER, and equality and hashing use questionId alone.
 */
package app.player2

import app.graphql.GraphqlHelpers

class ClearSelectedChoices(@JvmField val questionId: String) : OverviewAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClearSelectedChoices) {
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
        return GraphqlHelpers.appendTwoStrings(StringBuilder("ClearSelectedChoices(questionId="), questionId, ")")
    }
}
