package progress

/**
 * Keys under which the progress tab keeps its selection in the view model's saved state.
 */
object ProgressStateKeys {
    const val FILTERED_COURSE_ID = "filteredCourseId"
}
