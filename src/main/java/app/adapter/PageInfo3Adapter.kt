/*
 * Uses the same two-pass scheme for the other paging type: __typename first, then a rewind and a
 * second pass by PageInfoAdapter for sharpenPaging. It fails when given a reader that cannot
 * rewind, such as an unbuffered one.
 */
package app.adapter

import app.graphql.PageInfo3
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PageInfo3Adapter : Adapter<PageInfo3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo3 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // The JSON key __typename fills the Kotlin property typename; the names differ only here and
    // in toJson.
    return PageInfo3(sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters), typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment writes its fields last, so the output holds __typename followed by whatever
    // PageInfoAdapter emits.
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
