/*
 * Converts Thumbnail6 to and from JSON. __typename is read by name, then the reader is rewound so
 * AssetDetailsAdapter can parse the same object into sharpenAsset. CourseAdapter wraps this
 * adapter in obj(true), which gives it a buffered object to rewind.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object ThumbnailAdapter2 : Adapter<Thumbnail6> {
  val RESPONSE_KEYS = listOf<String>("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Thumbnail6 {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the asset fields are read from the same object
    reader.rewind()
    val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    return Thumbnail6(
      __typename = __typename!!,
      sharpenAsset = sharpenAsset,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Thumbnail6,
  ) {
    // There is no beginObject or endObject here because the caller's obj wrapper opens and closes
    // the object around both writes.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
