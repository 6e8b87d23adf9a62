package app.graphql

import v6.t0_2

/**
 * Unlike the j0 Data wrappers in this package, this one implements t0_2.
 */
data class CourseData2(
  val course: Course3,
) : t0_2 {
  override fun toString(): String {
    return "Data(course=$course)"
  }
}
