/*
 * Holds the TrackStackCompletedEventPayload object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class TrackStackCompletedEventPayloadType {
  companion object {
    val type = ObjectType.Builder("TrackStackCompletedEventPayload").build()
  }
}
