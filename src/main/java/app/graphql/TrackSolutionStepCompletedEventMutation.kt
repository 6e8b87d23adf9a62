/*
 * Builds the TrackSolutionStepCompletedEvent mutation for the Apollo client. document() and id()
 * both derive from VERSION. serializeVariables hands the input to SolutionStepInputAdapter,
 * TrackSolutionStepCompletedEventAdapter reads the reply, and rootField gives the selection the
 * reply is expected to match.
 */
package app.graphql

import app.adapter.TrackSolutionStepCompletedEventAdapter
import app.adapter2.SolutionStepInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackSolutionStepCompletedEventInput
import app.graphql2.trackSolutionStepCompletedEventSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import okio.ByteString.Companion.encodeUtf8

/**
 * Records that a solution step was understood or not; the whole variable set is the single input
 * object.
 */
data class TrackSolutionStepCompletedEventMutation(
    val input: TrackSolutionStepCompletedEventInput,
) : Mutation<TrackSolutionStepData> {
    companion object {
        const val OPERATION_NAME = "TrackSolutionStepCompletedEvent"

        /**
         * The one value that document() returns and id() then hashes; changing it changes the id
         * sent for this operation.
         */
        val VERSION: OperationIdentifier = OperationIdentifier(23, 0)
    }

    // The id is the document's hash, as for every operation.
    override fun id(): String = document().encodeUtf8().sha256().hex()

    /**
     * Returns the identifier's id string, so the hash in id() is taken over that string; both
     * results depend only on VERSION.
     */
    override fun document(): String = VERSION.id()

    override fun name(): String = OPERATION_NAME

    /**
     * After naming the variable input, the adapter writes the whole object, so it decides which
     * fields go out and in what order.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        SolutionStepInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * obj(false) reads the reply's object without buffering it first.
     */
    override fun adapter(): Adapter<TrackSolutionStepData> = TrackSolutionStepCompletedEventAdapter.obj(false)

    /**
     * The root field is named data and typed as Mutation, with the trackSolutionStepCompletedEvent
     * selections as its children.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type()).selections(trackSolutionStepCompletedEventSelections).build()
}
