package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class TimeToCompleteType {
  companion object {
    /**
     * Only the name string is set; no list argument carries entries.
     */
    val type = ObjectType.Builder("TimeToComplete").build()
  

    // The names its callers read this type under.
    fun objectType() = type
    val companion: TypeCompanion get() = TypeCompanion { type }
  }
}
