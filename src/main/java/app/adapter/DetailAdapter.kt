/*
 * Reads a page-info object in two passes: first its __typename, then, after a rewind, the whole
 * object again through PageInfoAdapter to fill sharpenPaging. toJson writes __typename and then
 * lets PageInfoAdapter write its fields into the same object.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SharpenPageInfo
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.StringAdapter

object DetailAdapter: JsonAdapter<SharpenPageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenPageInfo {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The rewind before this call only works on a reader that can replay the object, such as
        // the buffered one obj(true) provides.
        val sharpenPaging = PageInfoAdapter.read(reader,
                customScalarAdapters)
        // __typename is required, and its !! throws if the key was absent.
        return SharpenPageInfo(
                __typename = __typename!!,
                sharpenPaging = sharpenPaging
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenPageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }
}
