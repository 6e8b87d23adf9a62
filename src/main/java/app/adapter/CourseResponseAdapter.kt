/*
 * Maps a course node between JSON and CourseNode2. fromJson reads __typename, id, urn, name,
 * status and subjects in whatever order they arrive, and toJson writes them back in a fixed order.
 * Plain strings use StringAdapter and urn goes through the UrnType custom scalar. status is
 * matched to a Status2 entry by its raw string, and subjects is handed to ConnectionAdapter3
 * inside obj(false). All six fields are required when reading.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CourseNode2
import app.graphql.GraphqlHelpers
import app.graphql.Subjects2
import app.graphql.types.Status2
import app.graphql.types.UrnType
import app.ui.content.StringBuilderUtils
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object CourseResponseAdapter: JsonAdapter<CourseNode2> {
    /**
     * Positions in this list are the numbers matched in the when of fromJson, so inserting a name
     * shifts every later branch.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "urn", "name", "status", "subjects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseNode2 {
        var __typename: String? = null
        var id: String? = null
        var urn: String? = null
        var name: String? = null
        var status: Status2? = null
        var subjects: Subjects2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> urn = GraphqlHelpers.adaptValue(UrnType.size, customScalarAdapters, reader, customScalarAdapters) as String?
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A raw status that matches no Status2 entry's rawValue falls back to UNKNOWN__
                // instead of failing. For example, any string not listed in Status2 yields
                // UNKNOWN__.
                4 -> {
                    val rawValue = StringBuilderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    status = Status2.values().firstOrNull { it.rawValue == rawValue } ?: Status2.UNKNOWN__
                }
                5 -> subjects = ConnectionAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the six keys is missing from the object, its !! throws, so the result is built
        // only from a complete node.
        return CourseNode2(
                __typename = __typename!!,
                id = id!!,
                urn = urn!!,
                name = name!!,
                status = status!!,
                subjects = subjects!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseNode2) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.id)
        writer.name("urn")
        // On output, urn is written through the adapter that customScalarAdapters holds for the
        // UrnType scalar.
        customScalarAdapters.responseAdapterFor<String>(UrnType.scalarType()).toJson(writer =
        writer, customScalarAdapters = customScalarAdapters, value = value.urn)
        writer.name("name")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.name)
        GraphqlHelpers.writeNamedField(writer, "status", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // Writing rawValue keeps the round trip intact, because fromJson maps the same string back
        // to this entry.
        writer.value(value.status.rawValue)
        writer.name("subjects")
        ConnectionAdapter3.obj(false).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.subjects)
    }
}
