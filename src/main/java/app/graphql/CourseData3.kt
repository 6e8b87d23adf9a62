package app.graphql

/**
 * Prints as "Data(course=...)", leaving out the "3" suffix.
 */
data class CourseData3(
    val course: CourseWithSections,
) : v6.t0_2 {
    override fun toString(): String = "Data(course=$course)"
}
