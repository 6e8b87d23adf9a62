package app.graphql

import com.apollographql.apollo3.api.Query


/**
 * Unlike the j0 Data wrappers in this package, this one implements Query.Data.
 */
data class CourseData2(
  val course: Course3,
) : Query.Data {
  override fun toString(): String {
    return "Data(course=$course)"
  }
}
