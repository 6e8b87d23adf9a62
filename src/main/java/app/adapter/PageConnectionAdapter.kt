package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.Disciplines
import app.graphql.PageEdge2
import app.graphql.PageInfoFragment

/**
 * Every field is required. A missing "__typename", "pageInfo" or "edges" makes its !! below throw
 * NullPointerException.
 */
object PageConnectionAdapter : JsonAdapter<Disciplines> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "pageInfo",
      "edges",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Disciplines {
    var typename: String? = null
    var pageInfo: PageInfoFragment? = null
    var edges: List<PageEdge2>? = null

    // A repeated key overwrites the earlier value. The first unlisted name ends the loop, so
    // listed keys after it are never read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.adapterOf(ResultFragmentAdapter, true).fromJson(reader,
            customScalarAdapters)
        // The !! rejects only a missing list, so an empty edges list still builds a Disciplines.
        2 -> edges = Adapters.list(Adapters.adapterOf(EdgeAdapter5, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Disciplines(
      typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Disciplines,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("pageInfo")
    // Read and write pass the same flag to adapterOf. Keep them matching.
    Adapters.adapterOf(ResultFragmentAdapter, true).toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    Adapters.list(Adapters.adapterOf(EdgeAdapter5,
        false)).toJson(writer, customScalarAdapters, value.edges)
  }
}
