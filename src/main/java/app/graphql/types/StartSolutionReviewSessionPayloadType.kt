package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


/**
 * The name string is the only thing set here, and all three lists are left empty.
 */
public abstract class StartSolutionReviewSessionPayloadType {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("StartSolutionReviewSessionPayload").build()
    

    // The names its callers read this type under.
    fun notNull() = type.notNull()
  }
}
