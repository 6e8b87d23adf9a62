/*
 * Converts Concept2 to and from JSON through the fields __typename, id and description. Reading
 * matches each name to its index, so the fields may arrive in any order, and only then builds
 * Concept2. Writing emits them in RESPONSE_FIELDS order.
 */
package app.adapter

import app.graphql.Concept2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DescriptionAdapter : Adapter<Concept2> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "id", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Concept2 {
    var __typename: String? = null
    var id: String? = null
    var description: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // description goes through NullableStringAdapter, so a JSON null stays null. __typename
        // and id use StringAdapter and are later forced with !!, which throws if either field
        // never appeared.
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Concept2(
      __typename = __typename!!,
      id = id!!,
      description = description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Concept2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
