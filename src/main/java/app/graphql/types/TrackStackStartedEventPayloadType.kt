/*
 * Holds the TrackStackStartedEventPayload schema object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class TrackStackStartedEventPayloadType {
  companion object {
    val type = ObjectType.Builder("TrackStackStartedEventPayload").build()
  }
}
