package com.landeto.redi.ui.screen.history

import app.course.progress.CardType
import app.history.CompletedEventsSummary
import app.history.SetCourseId
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.HttpUser
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The history job through HistoryViewModel as the DI graph makes it, against the stand-in server:
 * a signed-in user's history offers the titles of their library to look at, and shows the days
 * on which they studied a course.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryViewModelTest : OnAppGraph() {
    @Test
    fun historyOffersTheLibrarysTitles() {
        app.signIn("learner@example.com")
        val vm = app.viewModel<HistoryViewModel>()
        awaitUntil(20_000) { vm.state.value.availableBooks.isNotEmpty() }
        assertEquals(listOf("Cell Biology Essentials", "Chemistry Basics"), vm.state.value.availableBooks.map { it?.title })
    }

    @Test
    fun historyShowsTheDayTheUserStudied() {
        // Today the user answers a question of the cell-structure quiz of course bio.
        val user = HttpUser(app.server.url(), "learner@example.com")
        user.graphql("TrackQuestionCompletedEvent", """{"questionUrn":"bio-cell-q-1","answeredCorrectly":true}""")
        app.signIn("learner@example.com")
        val vm = app.viewModel<HistoryViewModel>()

        // The history is opened on course bio.
        vm.send(SetCourseId("bio"))
        awaitUntil(20_000) { !vm.state.value.completedEventsByDay.isNullOrEmpty() }
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        assertEquals(mapOf(today to CompletedEventsSummary(listOf(CardType.QUIZ))), vm.state.value.completedEventsByDay)
        // The calendar holds the four weeks up to today.
        assertEquals(28, vm.state.value.monthlyTaskCalendarState.size)
        assertEquals(today, vm.state.value.monthlyTaskCalendarState.last().date)
    }
}
