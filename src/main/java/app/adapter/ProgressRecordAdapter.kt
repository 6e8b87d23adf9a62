package app.adapter

import app.graphql.Progress3
import app.graphql.Viewer5

object ProgressRecordAdapter : v6.a_2<Viewer5> {
  /**
   * The when indexes follow this order: 0 is __typename, 1 is id, 2 is progress. Reordering the
   * list means changing the branches too.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "progress")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): Viewer5 {
    var __typename: kotlin.String? = null
    var id: kotlin.String? = null
    var progress: Progress3? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        1 -> id = v6.d_2.a.a(reader, customScalarAdapters)
        2 -> progress = v6.d_2.c(TimelineAdapter, true).a(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // All three fields are required; any one missing throws NullPointerException.
    return Viewer5(
      __typename = __typename!!,
      id = id!!,
      progress = progress!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2, value: Viewer5) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.R0("id")
    v6.d_2.a.b(writer, customScalarAdapters, value.id)

    writer.R0("progress")
    // Uses the same TimelineAdapter flag (true) as the reader.
    v6.d_2.c(TimelineAdapter, true).b(writer, customScalarAdapters, value.progress)
  }
}
