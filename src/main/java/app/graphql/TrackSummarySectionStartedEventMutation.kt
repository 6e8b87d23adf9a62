/*
 * Builds the TrackSummarySectionStartedEvent mutation for the Apollo client. document() and id()
 * both come from VERSION. serializeVariables passes the input to SummarySectionInputAdapter2,
 * SummarySectionStartedQueryAdapter reads the reply, and rootField gives the selection the reply
 * is expected to match.
 */
package app.graphql

import app.adapter.SummarySectionStartedQueryAdapter
import app.adapter2.SummarySectionInputAdapter2
import app.graphql.types.MutationType
import app.graphql.types.TrackSummarySectionStartedEventInput
import app.graphql2.TrackSummarySectionStartedEventSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import okio.ByteString.Companion.encodeUtf8

/**
 * Records that a summary section was opened; the whole variable set is the single input object.
 */
data class TrackSummarySectionStartedEventMutation(
    val input: TrackSummarySectionStartedEventInput,
) : Mutation<TrackSummarySectionStartedData> {
    companion object {
        const val OPERATION_NAME = "TrackSummarySectionStartedEvent"

        /**
         * The only value that document() returns and id() hashes; changing it changes the id this
         * operation is sent under.
         */
        val VERSION: OperationIdentifier = OperationIdentifier(23, 0)
    }

    // The id is the document's hash, as for every operation.
    override fun id(): String = document().encodeUtf8().sha256().hex()

    /**
     * Returns the identifier's id string, so the hash in id() is taken over that string; neither
     * result reads the input.
     */
    override fun document(): String = VERSION.id()

    override fun name(): String = OPERATION_NAME

    /**
     * After naming the variable input, SummarySectionInputAdapter2 writes the whole object, so
     * field choice and order are that adapter's.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        SummarySectionInputAdapter2.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * obj(false) reads the reply's object as it streams in, without buffering it first.
     */
    override fun adapter(): Adapter<TrackSummarySectionStartedData> = SummarySectionStartedQueryAdapter.obj(false)

    /**
     * The data root is typed as Mutation, with the mutationSelections held by
     * TrackSummarySectionStartedEventSelections as its children.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type()).selections(TrackSummarySectionStartedEventSelections.mutationSelections).build()
}
