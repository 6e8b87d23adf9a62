package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


/**
 * Only the companion's type is meant to be read, since an abstract class cannot be instantiated
 * directly.
 */
public abstract class TrackSummarySectionCompletedEventPayloadType {
    public companion object {
        /**
         * Created once, when the companion is first accessed, and shared by every caller after
         * that.
         */
        public val type: ObjectType =
            ObjectType.Builder("TrackSummarySectionCompletedEventPayload").build()
    

    // The names its callers read this type under.
    fun type() = type
  }
}
