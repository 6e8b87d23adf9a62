/*
 * Holds the TrackStackProgressUpdatedEventPayload schema object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class TrackStackProgressUpdatedEventPayloadType {
  companion object {
    val type = ObjectType.Builder("TrackStackProgressUpdatedEventPayload").build()
  }
}
