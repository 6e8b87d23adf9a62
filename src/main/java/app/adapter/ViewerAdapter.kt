package app.adapter

import app.graphql.Viewer
import app.graphql.ViewerData7
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads and writes ViewerData7, whose only field is "viewer".
 */
object ViewerAdapter : a_2<ViewerData7> {
  val responseNames = listOf("viewer")

  override fun a(reader: f_2, customScalarAdapters: y_2): ViewerData7 {
    var viewer: Viewer? = null
    // Branch indices are positions in responseNames, so reordering that list means renumbering the
    // branches.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> viewer = d_2.c(LibraryItemAdapter, false).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException if "viewer" never arrived.
    return ViewerData7(
      viewer = viewer!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: ViewerData7) {
    writer.R0("viewer")
    d_2.c(LibraryItemAdapter, false).b(writer, customScalarAdapters, value.viewer)
  }
}
