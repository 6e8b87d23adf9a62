/*
 * Converts JSON to and from Image, keeping __typename and reading the asset fields of the same
 * object through AssetDetailsAdapter.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object CourseNodeAdapter : Adapter<Image> {
  val fieldNames = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding is required because the typename loop consumed the object; AssetDetailsAdapter
    // then parses it again from the start.
    reader.rewind()
    val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws NullPointerException here, after the asset has already been
    // parsed.
    return Image(
      __typename = typename!!,
      sharpenAsset = asset,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
  }
}
