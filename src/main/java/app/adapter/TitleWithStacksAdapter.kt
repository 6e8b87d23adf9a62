/*
 * Converts a section, holding __typename, id, an optional title and a stacks connection, to and
 * from Section. title goes through NullableStringAdapter on both sides and the other strings
 * through StringAdapter. stacks is delegated, unbuffered, to StacksConnectionAdapter, which in
 * turn handles the edges and pageInfo, so the whole section tree is decoded by this chain of
 * adapters.
 */
package app.adapter

import app.graphql.Section
import app.graphql.StacksConnection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TitleWithStacksAdapter : Adapter<Section> {
    val RESPONSE_KEYS = listOf("__typename", "id", "title", "stacks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
        var typename:String? = null
        var id:String? = null
        var title:String? = null
        var stacks:StacksConnection? = null
        loop@ while (true) {
            // Indexes follow RESPONSE_KEYS: 0 is __typename, 1 is id, 2 is title and 3 is stacks.
            // For a section with "title":null, branch 2 sets title to null and reading continues
            // with the next name.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> stacks = StacksConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters) as StacksConnection?
                else -> break@loop
            }
        }
        // title is the only field not forced with !!, so an absent or null title gives a Section
        // whose title is null. It is also read through NullableStringAdapter, not StringAdapter.
        return Section(typename = typename!!, id = id!!, title = title, stacks = stacks!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Section
    ) {
        value as Section
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        // A null title read by fromJson is written back as a JSON null here.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("stacks")
        // The nested stacks object, including its edges and pageInfo, is written by
        // StacksConnectionAdapter inside the object opened by the obj wrapper.
        StacksConnectionAdapter.obj(false).toJson(writer, customScalarAdapters, value.stacks)
    }
}
