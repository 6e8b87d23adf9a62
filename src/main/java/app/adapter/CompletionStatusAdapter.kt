package app.adapter

import app.graphql.ViewerProgress4
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object CompletionStatusAdapter : a_2<ViewerProgress4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasCompleted")

  public override fun a(reader: f_2, customScalarAdapters: y_2): ViewerProgress4 {
    var __typename: String? = null
    var hasCompleted: Boolean? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        // hasCompleted goes through d_2.f, not d_2.a like __typename; b writes it with d_2.f as
        // well.
        1 -> hasCompleted = d_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // hasCompleted has no default: if it never arrived, `!!` throws instead of treating it as
    // false.
    return ViewerProgress4(
      __typename = __typename!!,
      hasCompleted = hasCompleted!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: ViewerProgress4
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("hasCompleted")
    d_2.f.b(writer, customScalarAdapters, value.hasCompleted)
  }
}
