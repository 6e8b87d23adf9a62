/*
 * A Preferences action carrying a replacement course detail.
 */
package app.progress

import app.content5.CourseDetail

data class UpdateCourseAction(val course: CourseDetail) : Preferences
