package app.graphql.types

import v6.n0_2

public object TrackWelcomeVideoCompletedEventPayloadType {
  public val schemaVersion = EventCompanion(5, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: n0_2 = n0_2("TrackWelcomeVideoCompletedEventPayload",
      emptyList(), emptyList(), emptyList())
}
