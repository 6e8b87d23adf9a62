/*
 * Builds a Thumbnail3 in two passes over one object: it reads __typename, rewinds the reader, and
 * passes the whole object to AssetDetailsAdapter for the asset fields. toJson writes __typename
 * and lets AssetDetailsAdapter append its fields to the same object. Rewinding needs a buffered
 * reader, so this adapter has to be wrapped with obj(true) wherever it is used.
 */
package app.adapter

import app.graphql.Thumbnail3
import sharpen.AssetDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ViewerAdapter3 : Adapter<Thumbnail3> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Thumbnail3 {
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
        // typename is required, and the !! throws if the key was absent.
        return Thumbnail3(
                __typename = typename!!,
                sharpenAsset = sharpenAsset
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.Thumbnail3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
