package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class StackConnectionType {
  companion object {
    /**
     * The type name passed here must not be confused with StackEdge's.
     */
    val type = ObjectType.Builder("StackConnection").build()
  

    // The names its callers read this type under.
    fun type() = type
  }
}
