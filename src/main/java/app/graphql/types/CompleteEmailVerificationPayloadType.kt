package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


/**
 * Used only through its companion. The class itself holds no state.
 */
public abstract class CompleteEmailVerificationPayloadType {
    public companion object {
        public val type: ObjectType =
            ObjectType.Builder("CompleteEmailVerificationPayload").build()
    

    // The names its callers read this type under.
    fun notNull() = type.notNull()
  }
}
