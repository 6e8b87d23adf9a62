/*
 * Reads a paging object's __typename, then reads the same object again through PageInfoAdapter to
 * build sharpenPaging. Because it rewinds, callers must wrap it with obj(true), as SubjectAdapter
 * does for pageInfo.
 */
package app.adapter

import app.graphql.PageInfo2
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PageInfo2Adapter : Adapter<PageInfo2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var __typename: String? = null
    // The loop leaves the reader at the end of the object, which is why the reader has to be
    // rewound before the fragment pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    return PageInfo2(sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters), __typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // PageInfoAdapter writes its fields into the same object straight after __typename, with no
    // enclosing name.
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
