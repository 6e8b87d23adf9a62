package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object ContentEdgeType {
    /**
     * Reading this value first initializes EdgeType, because EdgeType.type is passed into the
     * constructor.
     */
    val type = ObjectType.Builder("ContentEdge").interfaces(listOf(EdgeType.type)).build()

  // The names its callers read this type under.
  fun fieldType() = type
}
