/*
 * Converts a PageInfoSharpened. fromJson reads __typename, rewinds the reader to the start of the
 * same object and lets PageInfoAdapter.read fill sharpenPaging. toJson writes __typename and then
 * PageInfoAdapter.write adds its fields to the same object. The rewind must come after the
 * typename loop and before PageInfoAdapter reads.
 */
package app.adapter

import app.graphql.PageInfoSharpened
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWithChildAdapter : Adapter<PageInfoSharpened> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PageInfoSharpened {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind the reader would already be past the fields PageInfoAdapter needs.
    reader.rewind()
    val sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)
    // !! throws NullPointerException when __typename was absent; sharpenPaging is used as read
    // returned it.
    return PageInfoSharpened(
      __typename = typename!!,
      sharpenPaging = sharpenPaging,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfoSharpened,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter.FIELDS
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
