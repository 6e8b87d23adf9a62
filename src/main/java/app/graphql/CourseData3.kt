/*
 * Query response root wrapping one course; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CourseData3(
    val course: CourseWithSections,
) : Query.Data {
    override fun toString(): String = "Data(course=$course)"
}
