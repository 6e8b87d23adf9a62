/*
 * Reads a brand object in two passes over the same JSON. The first pass picks out __typename, then
 * the reader rewinds and IdNameAdapter.read parses its fields from the start of the object. The
 * results are combined into Brand2, and writing mirrors this by emitting __typename and then the
 * brand fields.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SharpenNodeAdapter : Adapter<Brand2> {

  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand2 {
    // members
    var typename: String? = null


    with(reader) {
      // This pass only captures __typename and leaves the other keys for IdNameAdapter after the
      // rewind.
      loop@while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Returns to the start of the current object so the second reader sees every key, including
      // the one already consumed. The reader must therefore support rewinding.
      rewind()
    }

    val brand = IdNameAdapter.read(reader, customScalarAdapters)

    // return object
    return Brand2(
      __typename = typename!!,
      sharpenBrand = brand
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Brand2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No new object is opened, so the brand's fields land beside __typename in one JSON object.
    IdNameAdapter.write(writer, customScalarAdapters, value.sharpenBrand)

  }

}
