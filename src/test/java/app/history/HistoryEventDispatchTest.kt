package app.history

import app.login2.LoginTransformLambda
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The history screen's dispatcher (LoginTransformLambda.handleRetryEvent, kind 21) turns each
 * HistoryEvent into StateReducer(event, type); each type applies its own event, and an event of
 * another type fails with ClassCastException.
 */
class HistoryEventDispatchTest {

    private val empty = CourseState(null, emptyList(), null, null, null, emptyList(), null, null, null, null)

    @Suppress("UNCHECKED_CAST")
    private fun reduce(event: HistoryEvent, state: CourseState = empty): CourseState =
        (LoginTransformLambda.handleRetryEvent(event) as (CourseState) -> CourseState)(state)

    @Test
    fun selectedDateChangedSetsOnlyTheDate() {
        val date = LocalDate(2024, 3, 5)
        assertEquals(empty.copy(selectedDate = date), reduce(SelectedDateChanged(date)))
    }

    @Test
    fun initCalendarFillsOnlyAnEmptyCalendar() {
        val list = listOf(MonthlyTaskCalendarState(LocalDate(2024, 3, 1)))
        assertSame(list, reduce(InitCalendarIfEmpty(list)).monthlyTaskCalendarState)
        val filled = empty.copy(monthlyTaskCalendarState = listOf(MonthlyTaskCalendarState(LocalDate(2024, 3, 1))))
        assertSame(filled, reduce(InitCalendarIfEmpty(list), filled))
    }

    @Test
    fun setCourseIdSetsTheCourseId() {
        assertEquals(empty.copy(courseId = "c1"), reduce(SetCourseId("c1")))
    }

    @Test
    fun availableBooksUpdatedSetsTheBooks() {
        val books = listOf(null)
        assertSame(books, reduce(AvailableBooksUpdated(books)).availableBooks)
    }

    @Test(expected = ClassCastException::class)
    fun eventOfAnotherTypeFails() {
        StateReducer(SetCourseId("c1"), 1)(empty)
    }

    @Test(expected = ClassCastException::class)
    fun anyOtherTypeExpectsAvailableBooksUpdated() {
        StateReducer(SetCourseId("c1"), 9)(empty)
    }
}
