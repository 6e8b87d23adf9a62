package app.adapter

import app.graphql.ScoredStackNode
import app.graphql.SearchMetadata
import graphql.StackData2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object CardScoreAdapter : a_2<ScoredStackNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "data", "metadata", "score")

  public override fun a(reader: f_2, customScalarAdapters: y_2): ScoredStackNode {
    // Declaration order does not matter; score is filled by branch 4, which matches its last place
    // in RESPONSE_NAMES.
    var score: Double? = null
    var __typename: String? = null
    var id: String? = null
    var data: StackData2? = null
    var metadata: SearchMetadata? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> id = d_2.a.a(reader, customScalarAdapters)
        // data and metadata use the flag true and the other fields do not; b repeats each adapter
        // and flag so its output matches what a reads.
        2 -> data = d_2.c<StackData2>(ContentNodeAdapter2,
            true).a(reader, customScalarAdapters)
        3 -> metadata = d_2.c<SearchMetadata>(TypenamedDetailsAdapter,
            true).a(reader, customScalarAdapters)
        4 -> score = d_2.c.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required; any one missing makes its `!!` throw.
    return ScoredStackNode(
      __typename = __typename!!,
      id = id!!,
      data = data!!,
      metadata = metadata!!,
      score = score!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: ScoredStackNode
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("data")
    d_2.c<StackData2>(ContentNodeAdapter2, true).b(writer,
        customScalarAdapters, value.data)
    writer.R0("metadata")
    d_2.c<SearchMetadata>(TypenamedDetailsAdapter, true).b(writer,
        customScalarAdapters, value.metadata)
    writer.R0("score")
    d_2.c.b(writer, customScalarAdapters, value.score)
  }
}
