/*
 * Reads and writes an AssetItem by handling __typename here and passing every other field to
 * AssetDetailsAdapter. fromJson reads the typename, rewinds, and lets that adapter parse the
 * object from its start. toJson writes both parts into one object that the caller has already
 * opened.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object AssetItemAdapter : Adapter<AssetItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetItem {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment fields are read from the start of the object
        reader.rewind()
        val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if the object has no __typename before its first other key.
        return AssetItem(typename!!, sharpenAsset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
