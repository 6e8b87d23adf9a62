package app.graphql

/**
 * Response wrapper; toString prints "Data(...)" rather than the class name.
 */
public data class TrackCardProgressUpdatedData(
  val trackCardProgressUpdatedEvent: TrackCardProgressUpdatedEvent,
) : v6.j0 {
  public override fun toString(): String =
      "Data(trackCardProgressUpdatedEvent=$trackCardProgressUpdatedEvent)"
}
