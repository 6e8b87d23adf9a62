/*
 * Serializes a TrackStackStartedEventInput into an already-open JSON object and refuses to read
 * one. It writes the optional courseUrn first, then stackUrn, platform and timestamp. URN and
 * timestamp values are serialized by whatever adapters customScalarAdapters returns for UrnType
 * and TimestampType.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackStackStartedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StackInputAdapter : Adapter<TrackStackStartedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackStartedEventInput {
        // Every call throws the exception returned by newIllegalState, so this adapter is
        // write-only.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackStackStartedEventInput) {
        // courseUrn is the only optional field and is written only when it is an Optional.Present.
        val it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        writer.name("stackUrn")
        // stackUrn is required and is written on every call.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.stackUrn)

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // writer.value needs a pending name, so this relies on the previous call having left the
        // platform key open. No other write may sit between them.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp is the final key, serialized by the TimestampType adapter.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
