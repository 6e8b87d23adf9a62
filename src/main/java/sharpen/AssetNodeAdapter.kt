/*
 * Converts an AssetNode to and from JSON, reading and writing __typename itself and passing the
 * rest to AssetDetailsAdapter. Reading needs a reader that can rewind, because the details adapter
 * re-reads the object from the beginning after the typename loop. Writing adds no beginObject or
 * endObject and leaves those to the caller.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object AssetNodeAdapter : Adapter<AssetNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetNode {
        var typename: String? = null
        // Exits on the first key other than __typename.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment fields are read from the start of the object
        reader.rewind()
        val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
        return AssetNode(typename!!, sharpenAsset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
