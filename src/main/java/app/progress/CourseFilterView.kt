/*
 * Progress event naming a course, reduced by ProgressStateReducer as kind 4.
 */
package app.progress

data class CourseFilterView(
    val courseId: String
) : Preferences {
    override fun toString(): String = "FilterView(courseId=$courseId)"
}
