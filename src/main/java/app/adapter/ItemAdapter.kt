/*
 * Maps a five-field JSON object onto SectionNode and back. fromJson keeps one nullable local per
 * field and fills whichever one the index from selectName points at, so key order in the input
 * does not matter; the loop ends when selectName gives an index outside 0..4. The fields read with
 * StringAdapter, plus status, are required and checked with !! when SectionNode is built, while
 * title and description may stay null. toJson writes the same five keys in RESPONSE_NAMES order.
 */
package app.adapter

import app.graphql.SectionNode
import app.graphql.types.Status2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter : Adapter<SectionNode> {
    /**
     * The when branches below match on positions in this list, so reordering or inserting names
     * must be mirrored there.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "description", "status")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionNode {
        var __typename: String? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var status: Status2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // status arrives as a raw string; nextString()!! throws if the value read is null
                // rather than mapping it to UNKNOWN__.
                4 -> { val rawValue = reader.nextString()!!
                // Unrecognised raw values map to UNKNOWN__
                status = Status2.values().find { it.rawValue == rawValue } ?: Status2.UNKNOWN__
                }
                else -> break
            }
        }
        return SectionNode(
            __typename = __typename!!,
            id = id!!,
            title = title,
            description = description,
            status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("status")
        // Only the enum is kept after decoding, so a status that became UNKNOWN__ is written back
        // with that constant's rawValue, not the string that originally arrived.
        writer.value(value.status.rawValue)
    }
}
