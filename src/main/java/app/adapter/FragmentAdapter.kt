/*
 * Converts PageInfo7, which is a __typename plus paging fields held in a fragment parsed by
 * PageInfoAdapter. fromJson needs a reader that can rewind, because it scans the object once for
 * __typename and then again through PageInfoAdapter.read after rewinding.
 */
package app.adapter

import app.graphql.PageInfo7
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentAdapter : Adapter<PageInfo7> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo7 {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the start of the same object.
    reader.rewind()
    val pageInfoFragment = PageInfoAdapter.read(reader, customScalarAdapters)
    return PageInfo7(
      __typename = _typename!!,
      sharpenPaging = pageInfoFragment
    )
  }

  /**
   * __typename goes first, and then PageInfoAdapter.write adds its fields into the same object
   * rather than nesting them under a key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
