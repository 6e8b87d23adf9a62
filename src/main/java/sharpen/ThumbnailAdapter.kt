/*
 * Converts Thumbnail3 to and from JSON inside one object the caller opens. fromJson reads
 * __typename, rewinds to the object's start, and lets AssetDetailsAdapter.fromJson parse the same
 * object into the asset. toJson writes __typename and then passes the same writer to
 * AssetDetailsAdapter.toJson, so both sets of fields share one object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object ThumbnailAdapter : Adapter<Thumbnail3> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Thumbnail3 {
    var typename: String? = null
    while (true) {
      // Only index 0 is handled. Any other result ends the loop before the rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    val `asset` = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws a NullPointerException if the object lacked __typename.
    return Thumbnail3(
      __typename = typename!!,
      sharpenAsset = `asset`
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Thumbnail3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
