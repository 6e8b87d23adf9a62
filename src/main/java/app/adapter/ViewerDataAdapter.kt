package app.adapter

import app.graphql.Viewer7
import app.graphql.ViewerData5
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object ViewerDataAdapter : a_2<ViewerData5> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  public override fun a(reader: f_2, customScalarAdapters: y_2): ViewerData5 {
    var viewer: Viewer7? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        // viewer is read by ProgressAdapter here and written by it in b, with the same false flag.
        0 -> viewer = d_2.c<Viewer7>(ProgressAdapter, false)
            .a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if viewer is absent.
    return ViewerData5(
      viewer = viewer!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: ViewerData5
  ) {
    writer.R0("viewer")
    d_2.c<Viewer7>(ProgressAdapter, false).b(writer, customScalarAdapters,
        value.viewer)
  }
}
