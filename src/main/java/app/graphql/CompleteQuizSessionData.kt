/*
 * Wraps the completeQuizSession result of a mutation as Mutation.Data. Equality, hash and text all
 * come from that one field, so two results are equal exactly when their payloads are.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

class CompleteQuizSessionData(
    val completeQuizSession: CompleteQuizSession
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteQuizSessionData) return false
        if (completeQuizSession != other.completeQuizSession) return false
        return true
    }

    override fun hashCode(): Int = completeQuizSession.hashCode()

    override fun toString(): String = "Data(completeQuizSession=$completeQuizSession)"
}
