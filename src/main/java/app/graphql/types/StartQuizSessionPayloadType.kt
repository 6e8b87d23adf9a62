package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class StartQuizSessionPayloadType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("StartQuizSessionPayload").build()
    

    // The names its callers read this type under.
    fun startQuizSessionPayloadType() = type
  }
}
