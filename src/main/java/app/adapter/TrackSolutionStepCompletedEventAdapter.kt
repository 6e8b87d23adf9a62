package app.adapter

import app.graphql.TrackSolutionStepCompletedEvent
import app.graphql.TrackSolutionStepData

/**
 * Wraps the single trackSolutionStepCompletedEvent field, whose value TypenameOnlyTrackAdapter
 * decodes.
 */
object TrackSolutionStepCompletedEventAdapter : v6.a_2<TrackSolutionStepData> {
  val RESPONSE_NAMES = listOf("trackSolutionStepCompletedEvent")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2):
      TrackSolutionStepData {
    var trackSolutionStepCompletedEvent: TrackSolutionStepCompletedEvent? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        // A repeated key overwrites the earlier value; any other index from F0 ends the loop.
        0 -> trackSolutionStepCompletedEvent =
            v6.d_2.c(TypenameOnlyTrackAdapter,
            false).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field throws NullPointerException here.
    return TrackSolutionStepData(
      trackSolutionStepCompletedEvent = trackSolutionStepCompletedEvent!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: TrackSolutionStepData) {
    writer.R0("trackSolutionStepCompletedEvent")
    // Uses the same false flag as the reader, so both directions agree.
    v6.d_2.c(TypenameOnlyTrackAdapter, false).b(writer, customScalarAdapters,
        value.trackSolutionStepCompletedEvent)
  }
}
