/*
 * A function object that replaces a state with its copy carrying the captured destination. invoke
 * only delegates to reduce.
 */
package app.navigation2

class CourseSelectionReducer(private val destination: Destination) : Function1<StatusState, StatusState> {
    fun reduce(statusState: StatusState): StatusState {
        return statusState.copy(destination)
    }

    override fun invoke(statusState: StatusState): StatusState {
        return reduce(statusState)
    }
}
