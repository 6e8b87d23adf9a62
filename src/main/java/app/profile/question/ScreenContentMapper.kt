/*
 * Turns an id and course flow pair into a SubjectCourseFilter, or returns null without an id; a
 * present id with a null flow throws.
 */
package app.profile.question

import app.course.flow.CourseFlow

class ScreenContentMapper {
    suspend operator fun invoke(input: Pair<String?, CourseFlow?>): SubjectCourseFilter? {
        val id = input.first
        val flow = input.second
        return if (id != null) SubjectCourseFilter(
            courseFlow = flow!!,
            subjectId = id,
            0
        ) else null
    }
}
