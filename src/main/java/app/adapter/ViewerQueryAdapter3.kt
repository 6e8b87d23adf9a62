package app.adapter

import app.graphql.Viewer4
import app.graphql.ViewerData3
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object ViewerQueryAdapter3 : a_2<ViewerData3> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  public override fun a(reader: f_2, customScalarAdapters: y_2): ViewerData3 {
    var viewer: Viewer4? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        // viewer goes to UserAdapter2 with the same flag as in b; changing one side alone would
        // make them disagree.
        0 -> viewer = d_2.c<Viewer4>(UserAdapter2,
            false).a(reader, customScalarAdapters)

        else -> break
      }
    }
    // Throws if viewer is absent.
    return ViewerData3(
      viewer = viewer!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: ViewerData3
  ) {
    writer.R0("viewer")
    d_2.c<Viewer4>(UserAdapter2, false).b(writer, customScalarAdapters,
        value.viewer)
  }
}
