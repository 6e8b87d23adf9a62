package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class DifficultyType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Difficulty").build()
    }
}
