package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ConnectionAdapter2 : a_2<Stacks> {
  val fieldNames = listOf(
    "__typename",
    "pageInfo",
    "edges",
  )
  override fun a(reader: f_2, customScalarAdapters: y_2): Stacks {
    var typename: String? = null
    var pageInfo: PageInfo2? = null
    var edges: ArrayList<Edge>? = null
    while (true) {
      when (reader.F0(fieldNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = d_2.c(PromptAdapter, true).a(reader, customScalarAdapters)
        // The list must be present. `!!` checks only for null, so an empty edges list passes.
        2 -> edges = d_2.a(d_2.c(EdgeAdapter2, false)).c(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. A missing one throws NullPointerException here.
    return Stacks(
      typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!,
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Stacks) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("pageInfo")
    d_2.c(PromptAdapter, true).b(writer, customScalarAdapters, value.pageInfo)
    writer.R0("edges")
    // Uses the same EdgeAdapter2 list wrapping as read, so both sides must change together.
    d_2.a(d_2.c(EdgeAdapter2, false)).d(writer, customScalarAdapters, value.edges)
  }
}
