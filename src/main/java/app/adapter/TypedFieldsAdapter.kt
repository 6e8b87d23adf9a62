/*
 * Builds a SectionNode2 from an object whose only named field here is __typename. After reading
 * it, fromJson rewinds and lets StackDetailsAdapter read the same object again into
 * sharpenSection. toJson writes __typename and then lets StackDetailsAdapter write its own fields
 * into the same object.
 */
package app.adapter

import app.graphql.SectionNode2
import sharpen.StackDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFieldsAdapter : Adapter<SectionNode2> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SectionNode2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename loop has already consumed the object, so the rewind is needed before
    // StackDetailsAdapter can read anything.
    reader.rewind()
    val sharpenSection = StackDetailsAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException, even if StackDetailsAdapter read its part
    // successfully.
    return SectionNode2(
      __typename = typename!!,
      sharpenSection = sharpenSection,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionNode2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StackDetailsAdapter.fieldNames
    StackDetailsAdapter.write(writer, customScalarAdapters, value.sharpenSection)
  }
}
