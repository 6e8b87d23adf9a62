/*
 * Converts CardContent to and from JSON. The loop takes only __typename, rewind returns the reader
 * to the object's start, and CourseAdapter then reads the same object again into card.
 */
package app.adapter

import app.graphql.CardContent
import sharpen.CourseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CardContentAdapter : Adapter<CardContent> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardContent {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val card = CourseAdapter.fromJson(reader, customScalarAdapters)

    return CardContent(
      __typename = __typename!!,
      card = card
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardContent
  ) {
    // No beginObject or endObject is written here, so CourseAdapter's output follows __typename
    // inside whatever object the caller has opened.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CourseAdapter.toJson(writer, customScalarAdapters, value.card)

  }
}
