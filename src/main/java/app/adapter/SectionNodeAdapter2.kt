/*
 * Builds a Card3 from __typename plus everything CourseAdapter reads from the same object, and
 * writes both parts back into one object. fromJson reads __typename, rewinds and then reads the
 * object again, so the reader it is given must support rewind.
 */
package app.adapter

import sharpen.CourseAdapter
import app.graphql.Card3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionNodeAdapter2 : Adapter<Card3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card3 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without this rewind, CourseAdapter would start after __typename and miss the fields the
    // first pass already consumed.
    reader.rewind()
    val card = CourseAdapter.read(reader, customScalarAdapters)
    return Card3(
      typename = __typename!!,
      __root__ = card
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Card3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // CourseAdapter writes its fields straight after __typename, inside the object opened by the
    // caller.
    CourseAdapter.write(writer, customScalarAdapters, value.__root__)
  }
}
