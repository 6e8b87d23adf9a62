/*
 * Serializes a TrackCourseStartedEventInput as three request JSON fields in a fixed order:
 * courseUrn, platform and timestamp. Unlike the card event inputs, courseUrn here is not optional
 * and is always written through the URN adapter obtained from customScalarAdapters.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackCourseStartedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseUrnInputAdapter : Adapter<TrackCourseStartedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCourseStartedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * No field is conditional, so each call emits exactly three keys. The caller must already have
     * opened the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCourseStartedEventInput) {
        writer.name("courseUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.courseUrn)

        // The GraphqlHelpers call writes the platform key, and its value follows on the next line.
        GraphqlHelpers.writeNamedField(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
