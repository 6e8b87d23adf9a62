/*
 * Serializes a TrackCardCompletedEventInput as the fields of a JSON request object, always in one
 * fixed order: courseUrn when it is set, then cardUrn, platform and timestamp. The URN and
 * timestamp values are written by adapters obtained from the customScalarAdapters passed in, so
 * those scalars have to be resolvable there. fromJson and toJson share no state, so the object can
 * be used from any call site.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TrackCardCompletedEventInput
import app.graphql.types.TimestampType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for TrackCardCompletedEventInput values. Reading one always throws because it is an input
 * type.
 */
object CardInputAdapter : Adapter<TrackCardCompletedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * This method writes only names and values and never calls beginObject or endObject. The
     * caller must open the enclosing object first and close it afterwards. Keys appear in the
     * order of the statements below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardCompletedEventInput) {
        // courseUrn is optional. Its key is written only when the value is an Optional.Present; otherwise it
        // is omitted entirely.
        if (value.courseUrn is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(UrnType.type, customScalarAdapters).toJson(writer, customScalarAdapters, value.courseUrn)
        }

        writer.name("cardUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.cardUrn)

        // The GraphqlHelpers call emits the platform key, and the very next line must supply its
        // value, the enum's rawValue string.
        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
