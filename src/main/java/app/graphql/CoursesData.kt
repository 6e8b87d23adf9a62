package app.graphql

import v6.t0_2

data class CoursesData(
    val courses: Courses3,
) : t0_2 {
    /**
     * Prints as "Data", a label SectionData2 also uses in logs.
     */
    override fun toString() = "Data(courses=$courses)"
}
