/*
 * Converts a JSON object into a Brand and back. It reads __typename first, then rewinds the reader
 * so that IdNameAdapter.read can pick the id and name fields out of the same object. Writing emits
 * __typename followed by id and name in one flat object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


@Suppress("NAME_SHADOWING")
internal object BrandAdapter2 : Adapter<Any> {
  val FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while(true) {
      when (reader.selectName(FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()

    val id = IdNameAdapter.read(reader, customScalarAdapters)

    // typename!! throws if the object carried no __typename.
    return Brand(
      __typename = typename!!,
      sharpenBrand = id
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // A value that is not a Brand makes this cast throw.
    value as Brand
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    IdNameAdapter.write(writer, customScalarAdapters, value.sharpenBrand)
  }
}
