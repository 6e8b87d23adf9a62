/*
 * Holds the CourseConnection object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CourseConnectionType {
  companion object {
    val type = ObjectType.Builder("CourseConnection").build()
  }
}
