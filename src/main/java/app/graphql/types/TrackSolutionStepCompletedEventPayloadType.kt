package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class TrackSolutionStepCompletedEventPayloadType {
  companion object {
    /**
     * The type is built lazily with the companion, then reused on every access.
     */
    val type = ObjectType.Builder("TrackSolutionStepCompletedEventPayload").build()
  

    // The names its callers read this type under.
    fun type() = type
  }
}
