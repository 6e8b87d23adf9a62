/*
 * Converts Brand3 to and from JSON over a single object. fromJson reads __typename, rewinds to the
 * start of the object and hands the whole object to IdNameAdapter; toJson writes __typename and
 * then lets IdNameAdapter write into the same writer. Neither method opens or closes the object,
 * so the caller must do that around both calls.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object BrandAdapter : Adapter<Brand3> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Brand3 {
    var typename: String? = null
    while (true) {
      // Only index 0 is handled here. Any other result from selectName ends the loop, and the
      // later rewind covers whatever position the reader is left at.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    val brand = IdNameAdapter.read(reader, customScalarAdapters)
    // If the object had no __typename, typename!! throws a NullPointerException.
    return Brand3(
      __typename = typename!!,
      sharpenBrand = brand
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Brand3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    IdNameAdapter.write(writer, customScalarAdapters, value.sharpenBrand)
  }
}
