package app.adapter

import app.graphql.TrackStackProgressUpdatedEvent
import v6.Adapter
import v6.CustomScalarAdapters
import v6.StringAdapter
import z6.JsonReader
import z6.JsonWriter

/**
 * Maps an object that carries only "__typename" to TrackStackProgressUpdatedEvent.
 */
object TypenameValueAdapter : Adapter<TrackStackProgressUpdatedEvent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackProgressUpdatedEvent {
    var typename: String? = null

    while (true) {
      // Index 0 is "__typename". Any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if "__typename" was absent.
    return TrackStackProgressUpdatedEvent(
      typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackStackProgressUpdatedEvent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

  }
}
