/*
 * Builds PageInfo9 from an object's __typename plus fields read from the same object by
 * PageInfoAdapter. The first pass takes only __typename and skips every other key. After
 * rewinding, PageInfoAdapter.read goes over the object again from its start.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfo9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter : Adapter<PageInfo9> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageInfo9 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    return PageInfo9(
      __typename = typename!!,
      sharpenPaging = paging
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfo9
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object right after __typename, with no key
    // of their own.
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
