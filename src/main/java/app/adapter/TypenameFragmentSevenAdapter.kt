/*
 * Reads __typename, rewinds, and hands the same object to PageInfoAdapter, returning both in a
 * PageInfoFragmentDup. Writing emits __typename and then the paging fields into the same object.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoFragmentDup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentSevenAdapter : Adapter<PageInfoFragmentDup> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageInfoFragmentDup {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.rewind()
    // The rewind means PageInfoAdapter reads from the object's first name, so the reader must
    // support going back, as a buffered one does.
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    // __typename is required through !!, while paging is stored as PageInfoAdapter returns it.
    return PageInfoFragmentDup(
      typename = typename!!,
      paging = paging
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PageInfoFragmentDup) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The paging fields are added after __typename inside the same object.
    PageInfoAdapter.write(writer, customScalarAdapters, value.paging)
  }
}
