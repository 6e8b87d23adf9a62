/*
 * Builds a Thumbnail from an image object in two passes: it first picks out __typename, then
 * rewinds and hands the whole object to AssetDetailsAdapter. toJson mirrors this by writing
 * __typename and letting AssetDetailsAdapter add its own fields to the same object. The rewind
 * needs a buffered reader, so this adapter is wrapped with obj(true), as CardDataAdapter does.
 */
package app.adapter

import app.graphql.Thumbnail
import sharpen.AssetDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : Adapter<Thumbnail> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Thumbnail {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
        return app.graphql.Thumbnail(
                __typename = typename!!,
                sharpenAsset = sharpenAsset
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.Thumbnail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before this call, so the fragment's fields land beside __typename in
        // one object.
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
