/*
 * Serializes a TrackSummarySectionProgressUpdatedEventInput into an already-open JSON object;
 * fromJson throws. It writes the optional courseUrn, then summarySectionUrn, summaryItemUrn,
 * platform and timestamp. URN and timestamp values go through the adapters that
 * customScalarAdapters resolves for UrnType and TimestampType, so their JSON form is decided
 * there.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackSummarySectionProgressUpdatedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SummaryItemInputAdapter : Adapter<TrackSummarySectionProgressUpdatedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionProgressUpdatedEventInput {
        // Every call throws the exception returned by newIllegalState, so reading this input is
        // not supported.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackSummarySectionProgressUpdatedEventInput) {
        // courseUrn is the only optional field, written only when it is an Optional.Present.
        var it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        writer.name("summarySectionUrn")
        // summarySectionUrn is required and is handed straight to the UrnType scalar adapter.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.summarySectionUrn)

        writer.name("summaryItemUrn")
        // summaryItemUrn is also required and uses the same scalar adapter as summarySectionUrn.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.summaryItemUrn)

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // This value must immediately follow the platform key left open by the previous call;
        // writing anything between them would misplace it.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp is the last key, serialized by the adapter resolved for TimestampType.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
