/*
 * Converts a DifficultyWrapper to and from JSON. It reads __typename itself and hands the same
 * JSON object to AssetDetailsAdapter for the nested value.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DifficultyWrapperAdapter : Adapter<DifficultyWrapper> {
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    DifficultyWrapper {
    var typename: String? = null
    // Repeats while selectName reports index 0, the only key in RESPONSE_KEYS; any other result
    // ends the scan, and if __typename never matched, typename!! throws.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Moves the reader back to the start of the current object, so AssetDetailsAdapter reads it
    // from the beginning.
    reader.rewind()
    val assetDetails = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

    return DifficultyWrapper(typename!!, assetDetails)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DifficultyWrapper,
  ) {
    // Opens no object here, so the caller must already be inside one.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.assetDetails)
  }
}
