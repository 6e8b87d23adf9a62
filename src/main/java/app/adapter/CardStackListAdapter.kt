package app.adapter

import app.graphql.Recommendations2
import app.graphql.ScoredStackNode
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object CardStackListAdapter : a_2<Recommendations2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "stacks")

  public override fun a(reader: f_2, customScalarAdapters: y_2): Recommendations2 {
    var __typename: String? = null
    var stacks: ArrayList<ScoredStackNode>? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        // stacks is read as a whole list, each element through CardScoreAdapter; b uses the same
        // wrapping so both sides agree.
        1 -> stacks =
            d_2.a(d_2.c<ScoredStackNode>(CardScoreAdapter,
            false)).c(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field missing makes its `!!` throw instead of returning a partial object.
    return Recommendations2(
      __typename = __typename!!,
      stacks = stacks!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Recommendations2
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("stacks")
    d_2.a(d_2.c<ScoredStackNode>(CardScoreAdapter, false)).d(writer, customScalarAdapters,
        value.stacks)
  }
}
