package app.graphql2

import app.collections.Lists
import app.collections.SharedEmptyList
import app.graphql.model.FieldNode
import app.graphql.model.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackCardProgressUpdatedEventPayloadType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Selection sets of the trackCardProgressUpdatedEvent mutation.
 */
object TrackCardProgressUpdatedSelections {
    @JvmField
    val typenameSelections: List<*>

    @JvmField
    val trackCardProgressUpdatedSelections: List<*>

    init {
        val typenameType = a_2.m(StringType.type, "__typename", "name", "type")
        val empty = SharedEmptyList.INSTANCE
        // Only __typename is selected from the payload, so the response carries nothing beyond the
        // type name.
        typenameSelections = Lists.listOfOne(FieldNode("__typename", typenameType, null, empty, empty, empty))
        val payloadType = TypeWrappers.nonNull(TrackCardProgressUpdatedEventPayloadType.Companion.getType())
        // The single argument, input, is bound to a variable of the same name.
        val inputArguments = a_2.i(
            "input",
            a_2.r("input", "input", "name"),
            false,
            false,
            "arguments",
        )
        // The payload type is non-null, and the root list holds just this one field.
        trackCardProgressUpdatedSelections = Lists.listOfOne(
            FieldNode("trackCardProgressUpdatedEvent", payloadType, null, empty, inputArguments, typenameSelections)
        )
    }
}
