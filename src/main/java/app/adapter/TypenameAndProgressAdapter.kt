/*
 * Builds PageInfo11 from one JSON object in two passes. It reads __typename, rewinds, and has
 * PageInfoAdapter read the same object again to fill sharpenPaging. toJson writes __typename and
 * then lets PageInfoAdapter write into the same object without a field name of its own.
 */
package app.adapter

import app.graphql.PageInfo11
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAndProgressAdapter: Adapter<PageInfo11> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo11 {
        var typename: String? = null
        while (true) {
            // Only index 0 is handled; any other result ends the first pass, and the rewind makes
            // its stopping point irrelevant.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.read(reader, customScalarAdapters)

        // The fragment has already been read when !! checks __typename, so a missing __typename
        // throws NullPointerException only at this point.
        return PageInfo11(
            __typename = typename!!,
            sharpenPaging = pageInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo11) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name precedes this call, so the fragment's output joins the current object
        // after __typename.
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
