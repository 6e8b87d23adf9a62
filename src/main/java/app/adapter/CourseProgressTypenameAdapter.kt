/*
 * Builds PageInfo4 from one JSON object. It reads __typename, rewinds, and lets PageInfoAdapter
 * read the whole object again to produce sharpenPaging. On write it emits __typename and then
 * calls PageInfoAdapter.write with no field name before it, so that output lands in the same
 * object.
 */
package app.adapter

import app.graphql.PageInfo4
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseProgressTypenameAdapter: Adapter<PageInfo4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
        var typename: String? = null
        while (true) {
            // Only index 0 is handled; every other result ends the loop, and the rewind afterwards
            // makes the stopping point irrelevant.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here, after the fragment read has
        // already run.
        return PageInfo4(
            __typename = typename!!,
            sharpenPaging = pageInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
