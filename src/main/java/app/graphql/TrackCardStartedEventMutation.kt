/*
 * Describes the TrackCardStartedEvent mutation for Apollo's runtime. It wraps one
 * TrackCardStartedEventInput and identifies the operation by name, a fixed id and a document from
 * a shared OperationIdentifier. The runtime sends the input through serializeVariables and reads
 * the reply into TrackCardStartedEventData with the adapter from adapter(). The root field links
 * the mutation root type to the selections for this operation.
 */
package app.graphql

import app.adapter.TrackCardStartedMutationAdapter
import app.adapter2.CardRecordInputAdapter
import app.graphql.types.TrackCardStartedEventInput
import app.graphql.types.MutationType
import app.graphql2.TrackCardStartedMutation
import app.operations.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TrackCardStartedEventMutation(val input: TrackCardStartedEventInput) : Mutation<app.graphql.TrackCardStartedEventData> {
    override fun name() = "TrackCardStartedEvent"

    // operation id
    override fun id() = "9a1b6c4952b52091d64efded87d74035fa4a45f94dcb30ace966731476284561"

    // operation document
    override fun document() = OPERATION_DEFINITION.document()

    // root field
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(TrackCardStartedMutation.trackCardStartedEventSelections).build()
    }

    // writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is written as an unbuffered JSON object and becomes the value of the "input"
        // key named on the line before. Without that name call, the object would be written with
        // no key.
        CardRecordInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun adapter(): Adapter<app.graphql.TrackCardStartedEventData> {
        return TrackCardStartedMutationAdapter.obj(false)
    }

    companion object {
        val OPERATION_DEFINITION: OperationIdentifier = OperationIdentifier(20, 0)
    }
}
