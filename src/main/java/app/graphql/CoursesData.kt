package app.graphql

import com.apollographql.apollo3.api.Query


data class CoursesData(
    val courses: Courses3,
) : Query.Data {
    /**
     * Prints as "Data", a label SectionData2 also uses in logs.
     */
    override fun toString() = "Data(courses=$courses)"
}
