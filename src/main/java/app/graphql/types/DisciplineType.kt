package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


/**
 * Used only through its companion. The class itself holds no state.
 */
public abstract class DisciplineType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Discipline").build()
    

    // The names its callers read this type under.
    fun type() = type
  }
}
