/*
 * Reads a course's thumbnail in two passes over the same JSON object. The first pass takes only
 * __typename; then rewind restarts at the object's beginning so AssetDetailsAdapter sees every
 * field of the asset fragment. When writing, __typename and the fragment's fields share one object
 * rather than nesting.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A course's thumbnail: __typename, then the SharpenAsset fragment read from the same object.
 */
object SharpenAssetWrapperAdapter : Adapter<Thumbnail> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail {
    var typename: String? = null
    // Continues only while selectName returns 0, the index of __typename; any other result ends
    // the first pass.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Skipping the rewind would hand AssetDetailsAdapter a reader already part way through the
    // object.
    reader.rewind()
    val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw NullPointerException.
    return Thumbnail(__typename = typename!!, sharpenAsset = sharpenAsset)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
