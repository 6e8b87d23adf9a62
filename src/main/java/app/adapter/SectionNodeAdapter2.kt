package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import sharpen.CourseAdapter
import app.graphql.Card3
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Same layout as ContentNodeAdapter2, but the remaining fields go to CourseAdapter and become
 * __root__.
 */
object SectionNodeAdapter2 : JsonAdapter<Card3> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card3 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.skipValue()
    val card = CourseAdapter.read(reader, customScalarAdapters)
    return Card3(
      __typename = __typename!!,
      __root__ = card
    )
  }

  /**
   * Writes __typename first, then CourseAdapter writes the __root__ fields into the same object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Card3) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CourseAdapter.write(writer, customScalarAdapters, value.__root__)
  }
}
