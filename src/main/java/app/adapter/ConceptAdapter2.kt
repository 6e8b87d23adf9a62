/*
 * Reads and writes a Concept3 object with the fields __typename, id and title, using the library's
 * built-in string adapters for each field.
 */
package app.adapter

import app.graphql.Concept3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ConceptAdapter2 : Adapter<Concept3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title")

  /**
   * selectName returns the position of the next matched name in RESPONSE_NAMES, so branches 0, 1
   * and 2 follow that list's order; reordering the list means renumbering these branches.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Concept3 {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename and id are required and throw on !! when absent, while title may be missing or
    // JSON null and then stays null.
    return Concept3(__typename = __typename!!, id = id!!, title = title)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Concept3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    // NullableStringAdapter writes a JSON null when title is null, so the title key is written in
    // every case.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
