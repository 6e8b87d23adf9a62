/*
 * Event carrying a new course detail, applied by CourseStateReducer's default branch.
 */
package app.content

import app.content5.CourseDetail

data class CourseChanged(
    val course: CourseDetail
) : FilterEvent
