/*
 * Course action that carries a course id, which may be null.
 */
package app.course.state

data class SetCourseId(val courseId: String?) : CourseAction
