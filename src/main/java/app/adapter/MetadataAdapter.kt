/*
 * Builds a PageInfo6 by reading an object's __typename and then reading the same object again as a
 * SharpenPaging fragment through PageInfoAdapter. Writing mirrors this: __typename first, then the
 * fragment's fields into the same object.
 */
package app.adapter

import sharpen.PageInfoAdapter
import sharpen.SharpenPaging
import app.graphql.PageInfo6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MetadataAdapter : Adapter<PageInfo6> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo6 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns the reader to the start of the current object so that PageInfoAdapter sees
    // every field again. This needs a reader that can rewind, which a buffered obj(true) wrapper
    // supplies.
    reader.rewind()
    val pagingFragment: SharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)

    return PageInfo6(
      __typename = __typename!!,
      sharpenPaging = pagingFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfo6
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields get no name of their own, so they sit next to __typename inside one
    // object.
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
