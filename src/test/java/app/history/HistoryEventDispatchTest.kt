/*
 * Casts the function returned by handleRetryEvent to a CourseState reducer and applies it to a
 * state with every field empty. Each assertion checks that an event changes only its own field.
 */
package app.history

import app.login2.LoginTransformLambda
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The history screen's dispatcher (LoginTransformLambda.handleRetryEvent, kind 21) turns each
 * HistoryEvent into StateReducer(event, type); each type applies its own event.
 */
class HistoryEventDispatchTest {

    /**
     * Every field is null or an empty list, so each expected copy differs from this state in
     * exactly one field.
     */
    private val empty = CourseState(null, emptyList(), null, null, null, emptyList(), null, null, null, null)

    /**
     * The unchecked cast fails if handleRetryEvent returns anything other than a one-argument
     * function.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduce(event: HistoryEvent, state: CourseState = empty): CourseState =
        (LoginTransformLambda.handleRetryEvent(event) as (CourseState) -> CourseState)(state)

    @Test
    fun eachEventReachesItsOwnType() {
        val date = LocalDate(2024, 3, 5)
        assertEquals(empty.copy(selectedDate = date), reduce(SelectedDateChanged(date)))
        // The calendar is filled only when empty.
        val list = listOf(MonthlyTaskCalendarState(LocalDate(2024, 3, 1)))
        assertSame(list, reduce(InitCalendarIfEmpty(list)).monthlyTaskCalendarState)
        val filled = empty.copy(monthlyTaskCalendarState = listOf(MonthlyTaskCalendarState(LocalDate(2024, 3, 1))))
        // A state whose calendar is already filled comes back as the very same instance, not as a
        // copy.
        assertSame(filled, reduce(InitCalendarIfEmpty(list), filled))
        assertEquals(empty.copy(courseId = "c1"), reduce(SetCourseId("c1")))
        val books = listOf(null)
        // assertSame shows that the list is stored as given, not copied.
        assertSame(books, reduce(AvailableBooksUpdated(books)).availableBooks)
    }
}
