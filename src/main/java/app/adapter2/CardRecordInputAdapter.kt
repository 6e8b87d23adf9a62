/*
 * Serializes a TrackCardStartedEventInput into request JSON fields, in the same shape and order as
 * the completed-card input: courseUrn only when present, then cardUrn, platform and timestamp.
 * Reading is refused, since the type only travels outward.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackCardStartedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardRecordInputAdapter : Adapter<TrackCardStartedEventInput> {
    /**
     * This method throws on every call, because an input type is never parsed from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardStartedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardStartedEventInput) {
        // An Optional.Absent courseUrn produces no key at all, so the output then starts directly
        // with cardUrn.
        if (value.courseUrn is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(UrnType.type, customScalarAdapters).toJson(writer, customScalarAdapters, value.courseUrn)
        }

        writer.name("cardUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.cardUrn)

        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // platform is written as its rawValue string.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
