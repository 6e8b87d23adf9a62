package app.graphql

import v6.t0_2

data class CourseData(
  val course: Course
) : t0_2 {
  /**
   * Prints as Data; the course inside is rendered by its own toString.
   */
  override fun toString(): String = "Data(course=$course)"
}
