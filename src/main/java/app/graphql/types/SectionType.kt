package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class SectionType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Section").build()
    

    // The names its callers read this type under.
    fun type() = type
  }
}
