/*
 * Builds a PagingInfo by reading __typename, rewinding, and letting PageInfoAdapter read the same
 * object into the sharpenPaging fragment. Writing puts __typename and the fragment's fields into
 * one object.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PagingInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter2 : Adapter<PagingInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagingInfo {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment is parsed only after the loop, so __typename is already stored before
        // PageInfoAdapter goes through the object.
        val pagingFragment = PageInfoAdapter.read(reader, customScalarAdapters)

        return PagingInfo(
                __typename = __typename!!,
                sharpenPaging = pagingFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagingInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No field name precedes the fragment, so its fields are flattened beside __typename.
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }
}
