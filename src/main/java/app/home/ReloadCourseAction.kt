/*
 * Carries an optional course id; toString prints it under the ReloadCourse label.
 */
package app.home

data class ReloadCourseAction(val courseId: String?) : ViewState {
    override fun toString(): String {
        return "ReloadCourse(courseId=$courseId)"
    }
}
