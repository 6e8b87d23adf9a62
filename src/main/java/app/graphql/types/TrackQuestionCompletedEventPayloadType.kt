package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class TrackQuestionCompletedEventPayloadType {
  companion object {
    /**
     * The type is initialised once per class load, with three empty lists.
     */
    val type = ObjectType.Builder("TrackQuestionCompletedEventPayload").build()
  

    // The names its callers read this type under.
    fun objectFieldType() = type
  }
}
