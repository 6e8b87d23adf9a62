/*
 * Defines the response shape of the trackCardCompletedEvent mutation. It is one non-null payload
 * field that binds the "input" variable to its input argument and selects only __typename from the
 * result. The typename list must be assigned before the mutation field is built, since it is
 * passed in as that field's child selection.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackCardCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets of the trackCardCompletedEvent mutation.
 */
object TrackCardCompletedSelections {
    @JvmField
    val typenameSelections: List<CompiledSelection>

    @JvmField
    val trackCardCompletedSelections: List<CompiledSelection>

    init {
        val typenameType = StringType.type.notNull()
        val empty = emptyList<CompiledSelection>()
        typenameSelections = listOf(CompiledField.Builder("__typename", typenameType).build())
        val payloadType = TrackCardCompletedEventPayloadType.type.notNull()
        val inputArguments = a_2.i(
            "input",
            CompiledVariable("input"),
            false,
            false,
            "arguments",
        )
        trackCardCompletedSelections = listOf(
            CompiledField.Builder("trackCardCompletedEvent", payloadType).arguments(inputArguments).selections(typenameSelections).build()
        )
    }
}
