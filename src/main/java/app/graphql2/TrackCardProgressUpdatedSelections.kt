/*
 * Defines the response shape of the trackCardProgressUpdatedEvent mutation. The operation's
 * "input" variable feeds the field's input argument, and the non-null payload selects only
 * __typename. typenameSelections is exposed on its own and also nested as the payload's children,
 * so both fields refer to one list instance.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackCardProgressUpdatedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets of the trackCardProgressUpdatedEvent mutation.
 */
object TrackCardProgressUpdatedSelections {
    @JvmField
    val typenameSelections: List<CompiledSelection>

    @JvmField
    val trackCardProgressUpdatedSelections: List<CompiledSelection>

    init {
        val typenameType = StringType.type.notNull()
        val empty = emptyList<CompiledSelection>()
        typenameSelections = listOf(CompiledField.Builder("__typename", typenameType).build())
        val payloadType = TrackCardProgressUpdatedEventPayloadType.type.notNull()
        val inputArguments = a_2.i(
            "input",
            CompiledVariable("input"),
            false,
            false,
            "arguments",
        )
        trackCardProgressUpdatedSelections = listOf(
            CompiledField.Builder("trackCardProgressUpdatedEvent", payloadType).arguments(inputArguments).selections(typenameSelections).build()
        )
    }
}
