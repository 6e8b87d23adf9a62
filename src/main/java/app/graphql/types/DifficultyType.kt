package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class DifficultyType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Difficulty").build()
    

    // The names its callers read this type under.
    val companion: TypeCompanion get() = TypeCompanion { type }
  }
}
