package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.PageInfo2
import sharpen.PageInfoAdapter
import json.JsonReader
import json.JsonWriter

internal object PageInfo2Adapter : JsonAdapter<PageInfo2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Only __typename is matched here. PageInfoAdapter reads the paging fields after the rewind.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    // Throws NullPointerException when the object has no __typename.
    return PageInfo2(paging = PageInfoAdapter.read(reader, customScalarAdapters), __typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo2
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Paging fields follow __typename, matching the read order.
    PageInfoAdapter.write(writer, customScalarAdapters, value.paging)
  }
}
