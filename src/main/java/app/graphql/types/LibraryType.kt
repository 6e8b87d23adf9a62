package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class LibraryType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Library").build()
    

    // The names its callers read this type under.
    fun libraryType() = type
    val instance: TypeCompanion get() = TypeCompanion { type }
  }
}
