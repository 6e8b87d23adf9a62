/*
 * Turns one history event into a state update, using the type code to choose which event class to
 * read and which CourseState field to replace. Each branch returns a copy and leaves the input
 * state unchanged.
 */
package app.history

class StateReducer(val event: HistoryEvent, val type: Int) : Function1<CourseState, CourseState> {

    /**
     * If the type and the event class do not match, the cast throws ClassCastException. Code 4 and
     * any unlisted code expect AvailableBooksUpdated.
     */
    fun reduce(state: CourseState): CourseState {
        when (type) {
            1 -> return state.copy(selectedDate = (event as SelectedDateChanged).date)
            2 -> {
                // A calendar that is already filled is kept, so repeated init events cannot
                // overwrite it.
                if (state.monthlyTaskCalendarState.isEmpty()) {
                    return state.copy(monthlyTaskCalendarState = (event as InitCalendarIfEmpty).monthlyTaskCompletionList)
                } else {
                    return state
                }
            }
            3 -> return state.copy(courseId = (event as SetCourseId).courseId)
            5 -> return state.copy(completedEventsByDay = (event as CompletedEventsLoaded).completedEventsByDay)

            else -> return state.copy(availableBooks = (event as AvailableBooksUpdated).books)
        }
    }

    override fun invoke(state: CourseState): CourseState {
        return reduce(state)
    }
}
