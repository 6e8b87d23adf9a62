package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CardEdgeType {
  companion object {
    /**
     * EdgeType's type goes in the third argument, which is empty elsewhere.
     */
    val type = ObjectType.Builder("CardEdge").interfaces(listOf(
        `app`.graphql.types.EdgeType.Companion.type
      )).build()
  

    // The names its callers read this type under.
    fun edgeType() = type
    fun type() = type
  }
}
