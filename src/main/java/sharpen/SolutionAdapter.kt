/*
 * Reads an IncorrectVideoAsset by taking __typename from the object, rewinding, and passing the
 * same object to AssetDetailsAdapter for the asset fields. Writing puts __typename first and then
 * AssetDetailsAdapter's fields into the same writer.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SolutionAdapter : Adapter<IncorrectVideoAsset> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Needs a reader that supports rewind, because the object is scanned twice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncorrectVideoAsset {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.rewind()
        val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked last, so a missing value throws only after the asset has been
        // parsed.
        typename!!
        return IncorrectVideoAsset(typename, sharpenAsset)
    }

    /**
     * Writes field names without opening an object, so the caller must already have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncorrectVideoAsset) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val _context = AssetDetailsAdapter.RESPONSE_NAMES
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
