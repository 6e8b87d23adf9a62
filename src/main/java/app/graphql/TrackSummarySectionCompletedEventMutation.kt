/*
 * Apollo mutation definition for TrackSummarySectionCompletedEvent, answered with
 * TrackSummarySectionCompletedData. Apollo writes its single input variable through
 * serializeVariables and parses replies with TrackSummarySectionCompletedDataAdapter. It gives
 * rootField()'s selections under the Mutation type to the normalized cache, and id() and
 * document() identify the operation.
 */
package app.graphql

import app.adapter.TrackSummarySectionCompletedDataAdapter
import app.adapter2.SummarySectionInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackSummarySectionCompletedEventInput
import app.graphql2.TrackSummarySectionCompletedSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TrackSummarySectionCompletedEventMutation(
    val input: TrackSummarySectionCompletedEventInput,
) : Mutation<app.graphql.TrackSummarySectionCompletedData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type()).selections(TrackSummarySectionCompletedSelections.trackSummarySectionCompletedEventSelections).build()

    /**
     * obj(false) wraps the adapter as an unbuffered object adapter.
     */
    override fun adapter(): Adapter<app.graphql.TrackSummarySectionCompletedData> = TrackSummarySectionCompletedDataAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key comes first, then the value serialized by SummarySectionInputAdapter, because
        // the writer needs this order.
        writer.name("input")
        SummarySectionInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Fixed operation id that Apollo sends when persisted queries are used.
     */
    override fun id(): String = "4c0dddc3349112b2d8f022b4eb06057603ac39172252375be28dec18dd290319"

    override fun document(): String = documentFormatter.identifier()

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_NAME = "TrackSummarySectionCompletedEvent"

        /**
         * Built once per class and shared by every instance's document() call.
         */
        val documentFormatter =
            CourseSectionsDocument(
                23,
                0,
            )
    }
}
