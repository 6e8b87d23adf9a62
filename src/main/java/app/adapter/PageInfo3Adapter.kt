package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.PageInfo3
import sharpen.PageInfoAdapter
import json.JsonReader
import json.JsonWriter

internal object PageInfo3Adapter : JsonAdapter<PageInfo3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Matches only __typename. After the rewind, PageInfoAdapter reads paging from the same object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo3 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // Throws NullPointerException if __typename never appeared.
    return PageInfo3(paging = PageInfoAdapter.read(reader, customScalarAdapters), __typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo3
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Paging fields go after __typename in the same object.
    PageInfoAdapter.write(writer, customScalarAdapters, value.paging)
  }
}
