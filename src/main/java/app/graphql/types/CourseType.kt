package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


abstract class CourseType {
  companion object {
    /**
     * The third list is empty, unlike the edge types, which pass EdgeType.
     */
    val type = ObjectType.Builder("Course").build()
  

    // The names its callers read this type under.
    fun courseType() = type
    fun notNull() = type.notNull()
    val instance: TypeCompanion get() = TypeCompanion { type }
  }
}
