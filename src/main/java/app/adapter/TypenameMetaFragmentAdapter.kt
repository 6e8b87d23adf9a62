/*
 * Reads an object's __typename, rewinds, and reads the same object with PageInfoAdapter, storing
 * both in a PageInfoFragmentAlt. Writing emits __typename and then PageInfoAdapter's fields into
 * the same object.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoFragmentAlt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameMetaFragmentAdapter : Adapter<PageInfoFragmentAlt> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageInfoFragmentAlt {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.rewind()
    // Because of the rewind PageInfoAdapter sees the object from its start, so the reader must be
    // able to go back, as a buffered reader does.
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    // __typename is required through !!; sharpenPaging takes PageInfoAdapter's result unchanged.
    return PageInfoFragmentAlt(
      __typename = typename!!,
      sharpenPaging = paging
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PageInfoFragmentAlt) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // These fields follow __typename in the same object, with no new braces.
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
