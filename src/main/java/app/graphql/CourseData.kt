/*
 * Wraps the single course object returned at the root of a query.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class CourseData(
  val course: Course
) : Query.Data {
  override fun toString(): String = "Data(course=$course)"
}
