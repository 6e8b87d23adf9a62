/*
 * Mutation that reports a stack-started event through a single input object. serializeVariables
 * writes that input under the key input with StackInputAdapter, adapter() parses the reply into
 * TrackStackStartedData, and rootField takes trackStackStartedEventSelections as the fields read
 * from the mutation root. The reply carries only a type name.
 */
package app.graphql

import app.adapter.TrackStackStartedResponseAdapter
import app.adapter2.StackInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackStackStartedEventInput
import app.graphql2.trackStackStartedEventSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two mutations with equal input are equal and hash alike.
 */
data class TrackStackStartedEventMutation(
    val input: TrackStackStartedEventInput,
) : Mutation<app.graphql.TrackStackStartedData> {
    companion object {
        val VERSION: CardOperationIdentifier =
            CardOperationIdentifier(23, 0)
    }

    override fun id(): String = "9315ec45f8ab6a45e6e26047517e0c0f77165481a37937f5db610665c5dd90f4"

    override fun document(): String = VERSION.id()

    override fun name(): String = "TrackStackStartedEvent"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key has to be written before the value, or the input object would land in the
        // variables object with no name.
        writer.name("input")
        StackInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<app.graphql.TrackStackStartedData> =
        TrackStackStartedResponseAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type(),
    ).selections(selections = trackStackStartedEventSelections)
        .build()

    /**
     * Only __typename is read back from the event, so the reply holds no event details.
     */
    data class Data(
        val trackStackStartedEvent: TrackStackStartedEventMutation.TrackStackStartedEvent,
    ) : Mutation.Data
    data class TrackStackStartedEvent(
        val __typename: String,
    )
}
