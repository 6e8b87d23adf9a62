package app.graphql

import app.adapter.StartQuizSessionAdapter
import app.adapter2.CardSessionPlatformAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartQuizSessionInput
import app.graphql2.StartQuizSessionSelections
import app.ui3.CourseSectionsDocument

/**
 * Equality and hashing depend on input alone, so two requests built from equal inputs are
 * interchangeable.
 */
class StartQuizSessionMutation(val input: StartQuizSessionInput): v6.k0 {

    override fun d(): String = 
          "3c781b922fa761fc0cad97b0b9cb36fc93bd177423c61740c6c0e9e35d646514"

    override fun e(): String = OPERATION_DEFINITION.document()

    override fun name(): String = "StartQuizSession"

    override fun a(): v6.p_2 {
        // One List<Nothing> serves both empty arguments; List is covariant, so it fits any element
        // type.
        val emptyList = emptyList<Nothing>()
        return v6.p_2("data", MutationType.type, null, emptyList, emptyList, StartQuizSessionSelections.rootSelections)
    }

    override fun b(): v6.m0_2 = 
          v6.d_2.c(StartQuizSessionAdapter, false)

    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        // The value is written right after the "input" name, so these two calls must stay in this
        // order.
        writer.R0("input")

        v6.d_2.c(CardSessionPlatformAdapter, false).b(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "StartQuizSessionMutation(input=$input)"

    /**
     * Uses only input, matching equals below.
     */
    override fun hashCode(): Int = input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartQuizSessionMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(17, 0)
    }
}
