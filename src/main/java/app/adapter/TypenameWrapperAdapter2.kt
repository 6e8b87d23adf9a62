package app.adapter

import sharpen.ContentVectorAdapter
import app.graphql.Metadata
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameWrapperAdapter2 : a_2<Metadata> {
  val responseNames = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: y_2): Metadata {
    var typename: String? = null
    // Only __typename is consumed here, and the fragment fields come from ContentVectorAdapter.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()

    // Its result is taken as is, and only typename is checked for null.
    val searchResultMetadata = ContentVectorAdapter.fromJson(reader,
        customScalarAdapters)

    return Metadata(
      typename = typename!!,
      searchResultMetadata = searchResultMetadata
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: Metadata) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Fragment fields go into the same object, right after __typename.
    ContentVectorAdapter.toJson(writer, customScalarAdapters, value.searchResultMetadata)
  }
}
