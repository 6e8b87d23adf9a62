/*
 * Applies one stored action to a ProgressState by copying the state with one field replaced. kind
 * chooses both the field and the action type the action is cast to, so a mismatched kind and
 * action throws ClassCastException. Any kind other than 0 to 3 is treated as a course filter.
 */
package app.progress

class ProgressStateReducer(
    private val action: Preferences,
    private val kind: Int,
) : (ProgressState) -> ProgressState {
    override fun invoke(state: ProgressState): ProgressState {
        return when (kind) {
            0 -> state.copy(bookshelf = (action as AvailableBooksUpdated).books)
            1 -> state.copy(currentCourseId = (action as SetCourseIdAction).courseId)
            2 -> state.copy(selectedCourse = (action as UpdateCourseAction).course)
            3 -> {
                val updateSummaryAction = action as UpdateSummaryAction
                val progress = updateSummaryAction.progress
                // Example: progress together with an error stores the progress and clears error.
                // When both are null, error is cleared as well.
                val error = updateSummaryAction.error
                // An error is only kept while there is no progress to show.
                state.copy(progressTabStats = progress, error = if (error != null && progress == null) error else null)
            }
            else -> state.copy(filteredCourseId = (action as CourseFilterView).courseId)
        }
    }
}
