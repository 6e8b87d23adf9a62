/*
 * Converts a CardByUrn by reading only __typename from the object, then passing the whole object
 * to AssetDetailsAdapter, which fills sharpenAsset. toJson writes __typename and lets
 * AssetDetailsAdapter add its fields to the same JSON object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TypedItemAdapter : Adapter<CardByUrn> {
  val fieldNames = listOf<String>(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardByUrn {
    var __typename: String? = null
    // selectName skips fields not listed in fieldNames and returns -1 after the last one, which
    // breaks the loop.
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename was read; rewinding lets AssetDetailsAdapter read the same object again
    // from its first field.
    reader.rewind()
    val sharpenAsset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws NullPointerException if no __typename field was present.
    return CardByUrn(
        __typename = __typename!!,
          sharpenAsset = sharpenAsset
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardByUrn,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
