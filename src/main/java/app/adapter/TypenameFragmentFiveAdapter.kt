package app.adapter

import sharpen.ContentVectorAdapter
import app.graphql.SearchResultMetadataItem

/**
 * SearchResultMetadataItem keeps __typename; ContentVectorAdapter decodes the remaining fields of
 * the same object.
 */
object TypenameFragmentFiveAdapter : v6.a_2<SearchResultMetadataItem> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2):
      SearchResultMetadataItem {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.G0()
    // Must run after the typename loop has finished with the reader.
    val searchResultMetadata =
        ContentVectorAdapter.fromJson(reader, customScalarAdapters)

    return SearchResultMetadataItem(
      typename = typename!!,
      searchResultMetadata = searchResultMetadata
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: SearchResultMetadataItem) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
    // Written after __typename, the same order the reader expects.
    ContentVectorAdapter.toJson(writer, customScalarAdapters,
        value.searchResultMetadata)
  }
}
