/*
 * Produces a PageInfo10 by reading __typename from one object, rewinding, and reading the same
 * object again through PageInfoAdapter for the paging fragment. toJson writes __typename and hands
 * the same writer to PageInfoAdapter without opening a nested object, so both land in one JSON
 * object.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfo10
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionNodeAdapter : Adapter<PageInfo10> {
  private val RESPONSE_FIELDS =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PageInfo10 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()

    // Without the rewind above, this read would start after the keys the __typename loop consumed.
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    return PageInfo10(
      __typename = typename!!,
      sharpenPaging = paging,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo10,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PageInfoAdapter.write(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.sharpenPaging
    )
  }
}
