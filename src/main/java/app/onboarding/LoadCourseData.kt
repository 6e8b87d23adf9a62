/*
 * Course action holding the id that LoadCourseDataCoroutine passes as courseId.
 */
package app.onboarding

data class LoadCourseData(
    val id: String,
) : CourseAction
