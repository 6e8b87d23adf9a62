/*
 * Reads a minimal course's thumbnail in two passes over one JSON object. __typename is taken
 * first; then rewind goes back to the object's start so AssetDetailsAdapter reads the asset
 * fragment from every field. toJson writes __typename and then the fragment's fields into that
 * same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A minimal course's thumbnail: __typename, then the SharpenAsset fragment read from the same
 * object.
 */
object TypenameFragmentAdapter2 : Adapter<Thumbnail7> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail7 {
    var typename: String? = null
    // The loop goes on only while selectName gives 0, the index of __typename.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without going back, AssetDetailsAdapter would start after the fields this loop already
    // consumed.
    reader.rewind()
    val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if no __typename was read.
    return Thumbnail7(typename = typename!!, asset = asset)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.asset)
  }
}
