package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class StackEdgeType {
  companion object {
    /**
     * The third argument lists EdgeType's type, so its companion initialises first.
     */
    val type = ObjectType.Builder("StackEdge").interfaces(listOf(
        `app`.graphql.types.EdgeType.Companion.type
      )).build()
  

    // The names its callers read this type under.
    fun edgeType() = type
    fun type() = type
    val companion: TypeCompanion get() = TypeCompanion { type }
  }
}
