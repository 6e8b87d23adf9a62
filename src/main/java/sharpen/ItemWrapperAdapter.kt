/*
 * Converts an Image2 by reading __typename, rewinding, and passing the whole object to
 * AssetDetailsAdapter, which fills sharpenAsset. Writing puts __typename first, then lets
 * AssetDetailsAdapter add its fields to the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ItemWrapperAdapter : Adapter<Image2> {
  val fieldNames = listOf<String>(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, AssetDetailsAdapter would start after the scanned fields and see none of
    // them.
    reader.rewind()
    val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws NullPointerException when the object had no __typename.
    return Image2(
        __typename = __typename!!,
          sharpenAsset = asset
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
