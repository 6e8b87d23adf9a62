package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class CompleteLoginPayloadType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("CompleteLoginPayload").build()
    

    // The names its callers read this type under.
    fun type() = type
  }
}
