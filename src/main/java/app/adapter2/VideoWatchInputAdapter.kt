/*
 * Serializes a TrackOverviewVideoProgressUpdatedEventInput into an already-open JSON object and
 * refuses to read one. The optional courseUrn comes first, then overviewVideoUrn, secondsWatched,
 * platform and timestamp. URN and timestamp values pass through the scalar adapters that
 * customScalarAdapters resolves for UrnType and TimestampType, while secondsWatched uses the
 * built-in DoubleAdapter.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWatchInputAdapter : Adapter<TrackOverviewVideoProgressUpdatedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackOverviewVideoProgressUpdatedEventInput {
        // Every call throws the exception built by newIllegalState, so this input type is
        // write-only.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackOverviewVideoProgressUpdatedEventInput) {
        // courseUrn is written only when it is an Optional.Present; every other field here is always written.
        val it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        writer.name("overviewVideoUrn")
        // overviewVideoUrn is required and is handed directly to the UrnType scalar adapter.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.overviewVideoUrn)

        writer.name("secondsWatched")
        // Written as a JSON number, so a value of 42.5 appears as 42.5.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.secondsWatched)

        // Here the platform key is written directly with writer.name before its raw value, rather
        // than through the GraphqlHelpers call the other event adapters use.
        writer.name("platform")
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp is the last key, serialized by the adapter resolved for TimestampType.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
