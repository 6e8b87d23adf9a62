/*
 * Converts a Credit2 to and from JSON. It reads __typename and then passes the same object to
 * CategoryAdapter for the contributor.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameObjectAdapter2 : Adapter<Credit2> {
  @JvmField
  val RESPONSE_KEYS: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit2 {
    var typename: String? = null
    // Loops only while the key is __typename; without one, typename stays null and typename!!
    // throws.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding depends on a buffered reader, which the obj(true) wrapping in
    // ProductDetailsAdapter supplies.
    reader.rewind()
    val contributor = CategoryAdapter.fromJson(reader, customScalarAdapters)

    return Credit2(typename!!, contributor)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit2,
  ) {
    // Writes value.typename under the key "__typename", then lets CategoryAdapter add its fields
    // to the same open object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CategoryAdapter.toJson(writer, customScalarAdapters, value.contributor)
  }
}
