/*
 * Reduces the screen State with one action. Mode 0 stores the awards list, mode 1 stores the
 * selected display type, and any other mode stores the course id.
 */
package app.course.state

class StateUpdater(
    private val value: CourseAction,
    private val mode: Int
) : (State) -> State {
    override fun invoke(state: State) = reduce(state)

    fun reduce(state: State) = when (mode) {
        // Receiving the awards also ends the loading state.
        0 -> state.copy(loading = false, awards = (value as AwardsUpdatedEvent).awards)
        1 -> state.copy(selectedDisplay = (value as TypeChanged).type)
        else -> state.copy(courseId = (value as SetCourseId).courseId)
    }
}
