package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.PageInfo
import app.graphql.Subjects2
import app.json.JsonReader
import app.json.JsonWriter
import app.util.ListUtils

object ConnectionAdapter3 : JsonAdapter<Subjects2> {
  /**
   * pageInfo and edges are indices 1 and 2; keep this order in step with the when branches.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subjects2 {
    var __typename: String? = null
    var pageInfo: PageInfo? = null
    var edges: List<Any>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // pageInfo uses adapterFor with true while edges uses false; toJson passes the same flags.
        1 -> pageInfo = Adapters.adapterFor(DetailAdapter, true).fromJson(reader, customScalarAdapters)
        // Each element goes through EdgeAdapter4; a missing edges field throws at the !! below.
        2 -> edges = Adapters.list(Adapters.adapterFor(EdgeAdapter4, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Subjects2(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subjects2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    Adapters.adapterFor(DetailAdapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    Adapters.list(Adapters.adapterFor(EdgeAdapter4, false)).toJson(writer, customScalarAdapters, value.edges)
  }
}
