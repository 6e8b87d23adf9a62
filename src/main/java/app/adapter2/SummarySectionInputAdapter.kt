/*
 * Serializes a TrackSummarySectionCompletedEventInput into the fields of an already-open JSON
 * object and does not support reading. The optional courseUrn comes first, followed by
 * summarySectionUrn, platform and timestamp. URN and timestamp values are serialized by the
 * adapters that customScalarAdapters returns for UrnType and TimestampType.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackSummarySectionCompletedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SummarySectionInputAdapter : Adapter<TrackSummarySectionCompletedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionCompletedEventInput {
        // Every call throws the exception built by newIllegalState; this adapter is only for
        // writing.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackSummarySectionCompletedEventInput) {
        // courseUrn is written only when it is an Optional.Present; summarySectionUrn, platform and timestamp
        // always are.
        var it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            // The Optional.Present is passed whole, so the adapter from decodeResponse receives
            // the wrapper rather than the bare URN.
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        writer.name("summarySectionUrn")
        // summarySectionUrn goes straight to the scalar adapter resolved for UrnType.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.summarySectionUrn)

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // Fills the platform key opened by the previous call, so the two calls must stay adjacent.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
