package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.EdgeWithNode
import app.graphql.PageInfo2
import app.graphql.Subjects
import json.JsonReader
import json.JsonWriter

/**
 * Reads Subjects, made of __typename, a pageInfo wrapper and a list of edges.
 */
internal object SubjectAdapter : JsonAdapter<Subjects> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subjects {
    var __typename: String? = null
    var pageInfo: PageInfo2? = null
    var edges: ArrayList<EdgeWithNode?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // PageInfo2Adapter rewinds inside pageInfo to read its paging fragment.
        1 -> pageInfo = Adapters.optional(PageInfo2Adapter, true).fromJson(reader, customScalarAdapters)
        // Elements are typed EdgeWithNode?, while the list itself is required.
        2 -> edges = Adapters.list(Adapters.optional(EdgeWithNodeAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required. The first missing one, left to right, throws
    // NullPointerException.
    return Subjects(__typename = __typename!!, pageInfo = pageInfo!!, edges = edges!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Subjects
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    Adapters.optional(PageInfo2Adapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    Adapters.list(Adapters.optional(EdgeWithNodeAdapter, false)).toJson(writer, customScalarAdapters, value.edges)
  }
}
