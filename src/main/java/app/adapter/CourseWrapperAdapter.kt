/*
 * Reads an object's __typename, then rewinds and lets AssetDetailsAdapter read the same object
 * into the sharpenAsset fragment, combining both into a Thumbnail2. Writing emits __typename and
 * then the fragment's fields into the same object.
 */
package app.adapter

import sharpen.AssetDetailsAdapter
import app.graphql.Thumbnail2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseWrapperAdapter : Adapter<Thumbnail2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // Because the whole object is read again, AssetDetailsAdapter also sees fields that are
        // not in RESPONSE_NAMES.
        val assetFragment = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

        return Thumbnail2(
                typename = __typename!!,
                sharpenAsset = assetFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // No name is written before the fragment, so its fields sit beside __typename in the
        // object the caller opened.
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
