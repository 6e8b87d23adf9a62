/*
 * Converts Library2 to and from JSON through the fields __typename, id and currentSelection.
 * fromJson keeps each field in a nullable local while the loop matches names against
 * RESPONSE_FIELDS. It then builds Library2, requiring __typename and id but letting
 * currentSelection stay null. toJson writes the three fields in that same order.
 */
package app.adapter

import app.graphql.CurrentSelection2
import app.graphql.Library2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CurrentSelectionAdapter : Adapter<Library2> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "currentSelection")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Library2 {
    var __typename: String? = null
    var id: String? = null
    var currentSelection: CurrentSelection2? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null currentSelection instead of passing it to the
        // inner adapter. obj(true) asks for the nested object to be buffered in memory before
        // TypenamedProgressAdapter reads it.
        2 -> currentSelection = TypenamedProgressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Library2(
      __typename = __typename!!,
      id = id!!,
      currentSelection = currentSelection
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Library2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("currentSelection")
    TypenamedProgressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSelection)
  }
}
