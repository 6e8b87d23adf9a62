package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CourseSectionConnectionType {
  companion object {
    /**
     * Three empty lists, unlike the edge types that reference EdgeType.
     */
    val type = ObjectType.Builder("CourseSectionConnection").build()
  

    // The names its callers read this type under.
    fun type() = type
  }
}
