package app.graphql

import app.adapter.CompleteQuizSessionAdapter
import app.adapter2.QuizCardAdapter
import app.graphql.types.CompleteQuizSessionInput
import app.graphql.types.MutationType
import app.graphql2.CompleteQuizSessionSelections
import app.ui3.CardOperationIdentifier

/**
 * Equality and hashing depend on input alone, so two requests built from equal inputs are
 * interchangeable.
 */
class CompleteQuizSessionMutation(val input: CompleteQuizSessionInput): v6.k0 {

    override fun d(): String = 
          "f0ef2f754a95b4d63faa1e15e36b5594988b946cde1956df3b4bf3bf0417ed56"

    override fun e(): String = OPERATION_DEFINITION.document()

    override fun name(): String = "CompleteQuizSession"

    override fun a(): v6.p_2 {
        // One List<Nothing> serves both empty arguments; List is covariant, so it fits any element
        // type.
        val emptyList = emptyList<Nothing>()
        return v6.p_2("data", MutationType.type, null, emptyList, emptyList, CompleteQuizSessionSelections.completeQuizSessionSelections)
    }

    override fun b(): v6.m0_2 = 
          v6.d_2.c(CompleteQuizSessionAdapter, false)

    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        // The value is written right after the "input" name, so these two calls must stay in this
        // order.
        writer.R0("input")

        v6.d_2.c(QuizCardAdapter, false).b(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "CompleteQuizSessionMutation(input=$input)"

    /**
     * Uses only input, matching equals below.
     */
    override fun hashCode(): Int = input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompleteQuizSessionMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(5, 0)
    }
}
