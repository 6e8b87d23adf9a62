package app.adapter

import app.graphql.TrackOverviewVideoCompletedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * TrackOverviewVideoCompletedEvent carries only __typename, so reading and writing touch just that
 * one field.
 */
public object TypenameOnlyAdapter6 : a_2<TrackOverviewVideoCompletedEvent> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun a(reader: f_2, customScalarAdapters: y_2): TrackOverviewVideoCompletedEvent {
    var __typename: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename makes `!!` throw.
    return TrackOverviewVideoCompletedEvent(
      __typename = __typename!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: TrackOverviewVideoCompletedEvent
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
  }
}
