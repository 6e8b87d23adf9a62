/*
 * Reads an object's __typename, rewinds, and reads the same object again with
 * ContentVectorAdapter, storing both in a SearchResultMetadataItem. Writing emits __typename and
 * then lets ContentVectorAdapter write its fields into the same object.
 */
package app.adapter

import sharpen.ContentVectorAdapter
import app.graphql.SearchResultMetadataItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentFiveAdapter : Adapter<SearchResultMetadataItem> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchResultMetadataItem {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.rewind()
    // After the rewind ContentVectorAdapter reads the object from its start, which needs a reader
    // able to go back, such as a buffered one.
    val searchResultMetadata =
        ContentVectorAdapter.fromJson(reader, customScalarAdapters)

    // Only __typename is checked with !!; the fragment result is stored as returned.
    return SearchResultMetadataItem(
      __typename = typename!!,
      sharpenSearchResultMetadata = searchResultMetadata
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SearchResultMetadataItem) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // These fields are written into the object already holding __typename, with no new braces.
    ContentVectorAdapter.toJson(writer, customScalarAdapters,
        value.sharpenSearchResultMetadata)
  }
}
