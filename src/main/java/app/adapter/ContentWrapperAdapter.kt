/*
 * Maps one JSON object to CardNode in two passes. First only "__typename" is picked out. Then the
 * reader is rewound, and CourseAdapter parses the same object again into sharpenCard. toJson
 * mirrors this by writing "__typename" and then letting CourseAdapter add its own fields.
 */
package app.adapter

import sharpen.CourseAdapter
import app.graphql.SharpenCardNode as CardNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentWrapperAdapter : Adapter<CardNode> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardNode {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields are read again from the start of this object.
    reader.rewind()
    // The second pass depends on a reader that can replay the current object after rewind.
    val card = CourseAdapter.fromJson(reader, customScalarAdapters)

    // typename is null-checked only after CourseAdapter has read the object, so a missing
    // "__typename" fails after the second pass.
    return CardNode(
      __typename = typename!!,
      sharpenCard = card
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // CourseAdapter writes into this same object with no key of its own, so the fragment's fields
    // sit beside "__typename".
    CourseAdapter.toJson(writer, customScalarAdapters, value.sharpenCard)
  }
}
