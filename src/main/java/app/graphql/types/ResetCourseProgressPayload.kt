/*
 * Holds the ResetCourseProgressPayload object type; objectFieldType gives that same instance back.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ResetCourseProgressPayload {
  val type = ObjectType.Builder("ResetCourseProgressPayload").build()

  fun objectFieldType() = type
}
