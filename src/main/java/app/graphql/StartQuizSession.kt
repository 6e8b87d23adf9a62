/*
 * Holds a typename and a quizSessionId. Two instances are equal, and hash alike, only when both
 * strings match. toString prints the GraphQL __typename key.
 */
package app.graphql

class StartQuizSession(
    val typename: String,
    val quizSessionId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartQuizSession) return false
        if (typename != other.typename) return false
        if (quizSessionId != other.quizSessionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + quizSessionId.hashCode()
        return result
    }

    override fun toString(): String = "StartQuizSession(__typename=$typename, quizSessionId=$quizSessionId)"

}
