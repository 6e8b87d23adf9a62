/*
 * Converts Sections, a page with __typename, a PageInfo6 pageInfo and a list of SectionNode nodes,
 * to and from JSON. MetadataAdapter handles pageInfo inside a buffered obj(true) wrapper, and
 * ItemAdapter handles each element of the nodes array inside obj().
 */
package app.adapter

import app.graphql.SectionNode
import app.graphql.PageInfo6
import app.graphql.Sections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object PagedNodesAdapter3 : Adapter<Sections> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "pageInfo", "nodes")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {
    var __typename: String? = null
    var pageInfo: PageInfo6? = null
    var nodes: List<SectionNode>? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = MetadataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> nodes = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! enforces a required field. A response missing __typename, pageInfo or nodes leaves
    // that local null, so building Sections throws here.
    return Sections(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      nodes = nodes!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sections
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("pageInfo")
    MetadataAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("nodes")
    // The writer uses the same obj(true) and obj().list() chains as the reader, so output has the
    // shape fromJson expects.
    ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)

  }
}
