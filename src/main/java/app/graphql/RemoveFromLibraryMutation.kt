package app.graphql

import app.adapter.RemoveFromLibraryOperationDataAdapter
import app.adapter2.CourseUrnInputAdapter
import app.graphql.types.CourseUrnInput
import app.graphql.types.MutationType
import app.graphql2.RemoveFromLibraryOperation
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Equality and hashCode depend only on input, so two mutations built from equal inputs are equal
 * values.
 */
data class RemoveFromLibraryMutation(val input: CourseUrnInput) : k0 {
    override fun name() = "RemoveFromLibrary"

    // operation id
    override fun d() = "51168afbee5e3258c786371fb079619ef61efa94a82f116d557d3318564015f4"

    // operation document
    override fun e() = OPERATION_DEFINITION.document()

    // root field
    override fun a(): p_2 {
        return p_2(
            "data",
            MutationType.type(),
            null,
            emptyList(),
            emptyList(),
            RemoveFromLibraryOperation.rootSelections,
        )
    }

    // writes the variables
    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // The key "input" must match the variable name the operation declares, or the server will
        // not bind the value.
        writer.R0("input")
        d_2.c(CourseUrnInputAdapter, false).b(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun b(): m0_2 {
        return d_2.c(RemoveFromLibraryOperationDataAdapter, false)
    }

    companion object {
        /**
         * Shares the CardOperationIdentifier type with GetProgressByStackQuery; only the first
         * argument tells them apart.
         */
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(12, 0)
    }
}
