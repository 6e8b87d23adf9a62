package app.graphql

import app.adapter.TrackCardStartedMutationAdapter
import app.adapter2.CardRecordInputAdapter
import app.graphql.types.CardRecordInput
import app.graphql.types.MutationType
import app.graphql2.TrackCardStartedMutation
import app.operations.OperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Equality and hashCode depend only on input, so equal card records make equal mutations.
 */
data class TrackCardStartedEventMutation(val input: CardRecordInput) : k0 {
    override fun name() = "TrackCardStartedEvent"

    // operation id
    override fun d() = "9a1b6c4952b52091d64efded87d74035fa4a45f94dcb30ace966731476284561"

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
            TrackCardStartedMutation.rootSelections,
        )
    }

    // writes the variables
    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // The key "input" must match the variable name the operation declares; the value below is
        // always written, never skipped.
        writer.R0("input")
        d_2.c(CardRecordInputAdapter, false).b(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun b(): m0_2 {
        return d_2.c(TrackCardStartedMutationAdapter, false)
    }

    companion object {
        /**
         * Uses OperationIdentifier, while the other mutations here use CardOperationIdentifier or
         * CourseSectionsDocument.
         */
        val OPERATION_DEFINITION: OperationIdentifier = OperationIdentifier(20, 0)
    }
}
