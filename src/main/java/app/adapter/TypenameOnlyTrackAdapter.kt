package app.adapter

import app.graphql.TrackSolutionStepCompletedEvent

/**
 * TrackSolutionStepCompletedEvent carries only __typename; the loop ends on any other index.
 */
object TypenameOnlyTrackAdapter : v6.a_2<TrackSolutionStepCompletedEvent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): TrackSolutionStepCompletedEvent {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if __typename never appeared.
    return TrackSolutionStepCompletedEvent(
      typename = typename!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: TrackSolutionStepCompletedEvent) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
  }
}
