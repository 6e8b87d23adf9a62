package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


abstract class CourseProgressType {
  companion object {
    /**
     * All three list arguments stay empty; only the name string varies.
     */
    val type = ObjectType.Builder("CourseProgress").build()
  

    // The names its callers read this type under.
    fun notNull() = type.notNull()
  }
}
