/*
 * Builds a PagingInfo2 from one object by reading __typename, rewinding, and passing the same
 * object to PageInfoAdapter for the paging fragment. toJson writes __typename and then lets
 * PageInfoAdapter add its fields to the same open object. SectionNodeAdapter follows the same
 * steps for PageInfo10.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PagingInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtendedNodeAdapter : Adapter<PagingInfo2> {
  private val RESPONSE_FIELDS =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PagingInfo2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()

    // This reads from the rewound start of the object, so keys already seen by the __typename loop
    // are visible to the fragment again.
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    return PagingInfo2(
      __typename = typename!!,
      sharpenPaging = paging,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PagingInfo2,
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
