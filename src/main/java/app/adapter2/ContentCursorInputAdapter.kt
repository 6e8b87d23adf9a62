/*
 * Serializes a TrackCardProgressUpdatedEventInput into the fields of a request JSON object. The
 * order is fixed: courseUrn and cursor appear only when they are Optional.Present, while cardUrn,
 * contentUrn, platform and timestamp are written on every call. cardUrn and contentUrn go through
 * the same URN adapter obtained from customScalarAdapters. fromJson throws, so the type can only
 * be written.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackCardProgressUpdatedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ContentCursorInputAdapter : Adapter<TrackCardProgressUpdatedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardProgressUpdatedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Example: with courseUrn and cursor both Absent, the output is cardUrn, contentUrn, platform
     * and timestamp, exactly four keys in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardProgressUpdatedEventInput) {
        if (value.courseUrn is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(UrnType.type, customScalarAdapters).toJson(writer, customScalarAdapters, value.courseUrn)
        }

        writer.name("cardUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.cardUrn)

        writer.name("contentUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.contentUrn)

        // cursor is optional like courseUrn. When it is not an Optional.Present, no "cursor" key is written at
        // all.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            // present() unwraps the Optional, and the nullable string adapter writes a
            // Present(null) cursor as JSON null. An Absent cursor writes nothing.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
        }

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
