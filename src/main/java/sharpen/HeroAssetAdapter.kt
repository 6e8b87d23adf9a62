/*
 * Converts Image3 to and from JSON. It reads only __typename by name, then rewinds so
 * AssetDetailsAdapter can parse the same object into sharpenAsset. toJson writes __typename and
 * lets AssetDetailsAdapter append the asset fields.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object HeroAssetAdapter : Adapter<Image3> {
  val RESPONSE_KEYS = listOf<String>("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image3 {
    var __typename: String? = null
    // Index 0 is the only match for the single key. __typename must appear, or the !! below throws
    // a NullPointerException.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the asset fields are read from the same object
    reader.rewind()
    val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    return Image3(
      __typename = __typename!!,
      sharpenAsset = asset,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
