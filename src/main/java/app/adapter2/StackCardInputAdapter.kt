/*
 * Serializes a TrackStackProgressUpdatedEventInput2 into an already-open JSON object, interleaving
 * two optional fields with required ones. The order is courseUrn, then stackUrn and cardUrn, then
 * cursor, then platform and timestamp. fromJson throws instead of reading. URNs and the timestamp
 * go through the scalar adapters returned by customScalarAdapters for UrnType and TimestampType.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackStackProgressUpdatedEventInput2
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object StackCardInputAdapter : Adapter<TrackStackProgressUpdatedEventInput2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackProgressUpdatedEventInput2 {
        // Every call throws the exception built by newIllegalState; only serialization is
        // supported.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackStackProgressUpdatedEventInput2) {
        // courseUrn produces a key only when it is an Optional.Present; Optional.Absent leaves it
        // out. The variable is reused later for cursor.
        var it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        writer.name("stackUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.stackUrn)

        writer.name("cardUrn")
        // In this event cardUrn is required and written unconditionally, unlike the optional
        // cardUrn in the question and solution-step adapters.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.cardUrn)

        it = value.cursor
        if (it is Optional.Present) {
            writer.name("cursor")
            // An Optional.Present holding null writes "cursor": null, while Optional.Absent omits
            // the key.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
        }

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // This value must directly follow the platform key opened by the previous call.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp is the last key, serialized by the adapter resolved for TimestampType.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
