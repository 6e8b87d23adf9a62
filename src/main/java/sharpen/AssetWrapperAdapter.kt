/*
 * Converts between JSON and Thumbnail3, a pair of the object's __typename and the fragment data
 * that AssetDetailsAdapter reads. Reading takes two passes over the same JSON object: the loop
 * picks out only __typename, then the reader is rewound so AssetDetailsAdapter can parse the whole
 * object again. Writing emits __typename first and then lets AssetDetailsAdapter add its own
 * fields to the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AssetWrapperAdapter : Adapter<Thumbnail3> {
  val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail3  {
    var typename: String? = null
    while (true) {
      // selectName gives the index of a matching name in responseNames, so 0 means __typename; any
      // other result ends the loop.
      when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws if the object carried no __typename.
    return Thumbnail3(
      __typename = typename!!,
      sharpenAsset = sharpenAsset
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Thumbnail3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written here, because the fragment's fields go straight into the object
    // that is already open.
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
