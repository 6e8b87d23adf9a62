package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


/**
 * The name string is the only thing set here, and all three lists are left empty.
 */
public abstract class TrackSummarySectionProgressUpdatedEventPayloadType {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("TrackSummarySectionProgressUpdatedEventPayload").build()
    

    // The names its callers read this type under.
    fun type() = type
  }
}
