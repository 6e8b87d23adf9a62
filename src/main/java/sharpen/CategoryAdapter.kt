/*
 * Reads and writes a SharpenContributor JSON object with keys id, shortName and longName. Reading
 * loops over selectName until it returns an index outside RESPONSE_KEYS. Writing emits all three
 * keys in a fixed order, with null for an absent name.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


internal object CategoryAdapter : Adapter<SharpenContributor> {
  val RESPONSE_KEYS = listOf<String>("id",
      "shortName",
      "longName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenContributor {
    var id: String? = null
    var shortName: String? = null
    var longName: String? = null
    // Keys may arrive in any order. Each index from selectName picks the matching field, and any
    // other result stops reading.
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> longName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required, so its !! throws when the key never appeared. shortName and longName
    // simply stay null.
    return SharpenContributor(
      id = id!!,
      shortName = shortName,
      longName = longName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenContributor,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shortName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("longName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.longName)
  }
}
