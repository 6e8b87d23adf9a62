package app.graphql.types

import v6.n0_2

abstract class CourseProgressType {
  companion object {
    /**
     * All three list arguments stay empty; only the name string varies.
     */
    val type = n0_2(
      "CourseProgress",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
