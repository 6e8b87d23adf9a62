/*
 * Reads PageInfo8 by scanning the object for __typename, rewinding, and letting
 * PageInfoAdapter.read parse the same object into sharpenPaging. Output writes __typename and then
 * PageInfoAdapter.write's keys into that one object, which the caller opens and closes. The reader
 * passed in must be able to rewind.
 */
package app.adapter

import app.graphql.PageInfo8
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedSummaryAdapter : Adapter<PageInfo8> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo8 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)
        // Named arguments make the order here independent of the constructor's parameter order;
        // __typename!! throws if the key was missing.
        return PageInfo8(
            sharpenPaging = sharpenPaging,
             __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo8) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }
}
