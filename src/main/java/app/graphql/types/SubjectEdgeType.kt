package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SubjectEdgeType {
    /**
     * Reading this value first initializes EdgeType, because EdgeType.type is passed into the
     * constructor.
     */
    val type = ObjectType.Builder("SubjectEdge").interfaces(listOf(EdgeType.type)).build()

  // The names its callers read this type under.
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
