/*
 * Maps a Concept object of __typename, id and title between JSON and Kotlin. Reading loops over
 * the keys found in the object and fills one local for each listed name, and writing emits the
 * same three names in list order.
 */
package app.adapter

import app.graphql.Concept
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseTitleAdapter : Adapter<Concept> {
  val responseNames = listOf("__typename", "id", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Concept {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Title uses the nullable string adapter, so a JSON null gives null here instead of an
        // error.
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only typename and id are forced with !!. A title key that never appears leaves title null
    // and still builds a Concept.
    return Concept(
      typename = typename!!,
      id = id!!,
      title = title
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Concept) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
