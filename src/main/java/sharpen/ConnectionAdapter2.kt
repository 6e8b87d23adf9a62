/*
 * Maps a Stacks connection object to and from JSON as a typename, a pageInfo object and a list of
 * edges. Both directions use the same nested adapters with the same obj flags, so read and write
 * stay symmetric.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj


object ConnectionAdapter2 : Adapter<Stacks> {
  val fieldNames = listOf(
    "__typename",
    "pageInfo",
    "edges",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stacks {
    var typename: String? = null
    var pageInfo: PageInfo2? = null
    var edges: List<SharpenEdge>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PromptAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the edge adapter to each element; an empty array
        // gives an empty list.
        2 -> edges = EdgeAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required, and if any one is absent, !! throws.
    return Stacks(
      __typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stacks) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    PromptAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
