/*
 * Serializes a TrackOverviewVideoCompletedEventInput into an already-open JSON object and refuses
 * to read one. It writes the optional courseUrn first, then overviewVideoUrn, platform and
 * timestamp on every call. URN and timestamp values go through the adapters that
 * customScalarAdapters supplies for UrnType and TimestampType, so their wire form is decided
 * there.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackOverviewVideoCompletedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OverviewVideoInputAdapter : Adapter<TrackOverviewVideoCompletedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackOverviewVideoCompletedEventInput {
        // Every call throws the exception built by newIllegalState; only serialization is
        // supported.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackOverviewVideoCompletedEventInput) {
        // courseUrn is optional: its name and value appear only when it is an Optional.Present; otherwise the
        // key is left out entirely.
        val it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        writer.name("overviewVideoUrn")
        // overviewVideoUrn is required, and its value is passed straight to the scalar adapter
        // resolved for UrnType.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.overviewVideoUrn)

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // This value must directly follow the platform key left open by the previous call;
        // rawValue is the enum's wire string.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp is the last key, serialized by whatever adapter customScalarAdapters resolves
        // for TimestampType.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
