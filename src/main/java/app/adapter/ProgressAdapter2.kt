/*
 * Parses a PageInfoDetails in two passes over one object. The first pass keeps only __typename,
 * and the second hands the whole object to PageInfoAdapter to fill the SharpenPaging fragment.
 */
package app.adapter

import sharpen.PageInfoAdapter
import sharpen.SharpenPaging as PagingFragment
import app.graphql.PageInfoDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProgressAdapter2 : Adapter<PageInfoDetails> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoDetails {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, the fragment read would start where the __typename loop stopped, after
    // the object's names had run out, and it would miss those fields.
    reader.rewind()
    val pagingFragment: PagingFragment = PageInfoAdapter.read(reader, customScalarAdapters)

    return PageInfoDetails(
      __typename = __typename!!,
      sharpenPaging = pagingFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfoDetails
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written without a name of their own, so they land beside
    // __typename in the same object.
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
