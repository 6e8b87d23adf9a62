package app.profile.question

import app.compat.CompatWrapper
import app.course.AllCourseFlow

/**
 * Action that sets the course pager together with the flow of all courses.
 */
data class SetCoursePager(
    val pager: CompatWrapper,
    val allCourseFlow: AllCourseFlow
) : ProfileQuestionAction
