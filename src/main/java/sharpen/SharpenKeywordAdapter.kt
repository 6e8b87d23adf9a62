/*
 * Maps a SharpenKeyword to and from the fields of a JSON object without opening or closing that
 * object itself. fromJson fills one nullable local per field by matching names against
 * RESPONSE_NAMES, then builds the keyword. toJson writes the same three fields in the order of
 * that list.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SharpenKeywordAdapter : Adapter<SharpenKeyword> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "isValid",
    "name"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenKeyword {
    var id: String? = null
    var isValid: Boolean? = null
    var name: String? = null
    while (true) {
      // The branch indexes follow RESPONSE_NAMES, so reordering that list means changing these
      // branches too. A repeated field overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Reading id "k1", isValid true and name "algebra" yields SharpenKeyword("k1", true,
    // "algebra"). A missing field makes its !! throw.
    return SharpenKeyword(
      id = id!!,
      isValid = isValid!!,
      name = name!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenKeyword
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isValid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
