package app.adapter

import app.graphql.Progress
import app.graphql.Viewer2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CourseProgressAdapter : a_2<Viewer2> {
  val responseNames = listOf("__typename", "id", "progress")

  override fun a(reader: f_2, customScalarAdapters: y_2): Viewer2 {
    var typename: String? = null
    var id: String? = null
    var progress: Progress? = null
    // Branches 0 to 2 correspond to __typename, id and progress in responseNames.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> id = d_2.a.a(reader, customScalarAdapters)
        2 -> progress = d_2.c(QuizFeedbackChartAdapter, false).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field is required, and an absent one makes its !! throw NullPointerException.
    return Viewer2(
      typename = typename!!,
      id = id!!,
      progress = progress!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: Viewer2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("progress")
    // Uses the same adapter and flag as when reading progress.
    d_2.c(QuizFeedbackChartAdapter, false).b(writer, customScalarAdapters, value.progress)
  }
}
