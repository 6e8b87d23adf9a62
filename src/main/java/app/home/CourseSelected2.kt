/*
 * Names the chosen course; its toString reports the name CourseSelected.
 */
package app.home

data class CourseSelected2(val courseId: String) : ViewState {
    override fun toString(): String = "CourseSelected(courseId=$courseId)"
}
