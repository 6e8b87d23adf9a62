package app.adapter

import app.graphql.TrackStackProgressUpdatedData
import graphql.TrackStackProgressUpdatedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TrackStackProgressEventAdapter : a_2<TrackStackProgressUpdatedData> {
  val responseNames = listOf("trackStackProgressUpdatedEvent")

  override fun a(reader: f_2, customScalarAdapters: y_2): TrackStackProgressUpdatedData {
    var trackStackProgressUpdatedEvent: TrackStackProgressUpdatedEvent? = null
    // Index 0 is trackStackProgressUpdatedEvent, and any other result stops reading.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> trackStackProgressUpdatedEvent = d_2.c(TypenameValueAdapter, false).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Fails with NullPointerException when the event field was missing from the object.
    return TrackStackProgressUpdatedData(
      trackStackProgressUpdatedEvent = trackStackProgressUpdatedEvent!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: TrackStackProgressUpdatedData) {
    writer.R0("trackStackProgressUpdatedEvent")
    // Uses the same adapter and flag as the read side.
    d_2.c(TypenameValueAdapter, false).b(writer, customScalarAdapters,
        value.trackStackProgressUpdatedEvent)
  }
}
