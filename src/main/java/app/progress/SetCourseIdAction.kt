package app.progress

/**
 * Action carrying only a course id; equal ids give equal actions.
 */
data class SetCourseIdAction(val courseId: String) : Preferences
