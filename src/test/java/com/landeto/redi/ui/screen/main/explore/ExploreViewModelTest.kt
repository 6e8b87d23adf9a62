package com.landeto.redi.ui.screen.main.explore

import app.deck.WebContent1
import app.learn.StackDisplayItemWithCards
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.v2.explore.model.SearchResult
import android.os.Looper
import androidx.lifecycle.viewModelScope
import explore.ui.CourseState
import explore.ui.SearchConceptsEvent
import explore.ui.SearchQueryUpdatedEvent
import explore.ui.SetCourseId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The explore tab's job through ExploreViewModel as the DI graph makes it, against the stand-in
 * server: picking a course shows its title, its
 * recommended concepts (with the most searched titles drawn from them, and which of their cards
 * the user completed) and its related titles;
 * typing a query searches both again once the typing has paused for 300 ms; a user on the FREE
 * plan is not subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreViewModelTest : OnAppGraph() {
    private fun ExploreViewModel.awaitState(done: (CourseState) -> Boolean): CourseState {
        awaitUntil(20_000) { done(state.value) }
        return state.value
    }

    private fun CourseState.conceptIds() = concepts.data.orEmpty().map { (it as StackDisplayItemWithCards).stack.stackId }

    private fun CourseState.relatedNames() = relatedCourses.data.orEmpty().map { (it as WebContent1).name }

    @Test
    fun aCourseShowsItsConceptsAndRelatedTitlesAndAQuerySearchesThem() {
        // The learner has completed the quiz of the cell-structure stack.
        HttpUser(app.server.url(), "learner@example.com").completeQuiz("bio-cell-quiz")
        app.signIn("learner@example.com")
        val viewModel = app.viewModel<ExploreViewModel>()

        viewModel.send(SetCourseId("bio"))
        val course = viewModel.awaitState {
            it.courseTitle != null && it.conceptIds().isNotEmpty() && !it.concepts.loading &&
                it.relatedNames().isNotEmpty() && !it.relatedCourses.loading && it.searches.data.orEmpty().isNotEmpty() &&
                "bio-cell-ov" in it.currentStackCardCompletions
        }
        assertEquals("Cell Biology Essentials", course.courseTitle)
        assertEquals(listOf("bio-cell", "bio-membrane", "bio-dna"), course.conceptIds().take(3))
        assertEquals(null, course.concepts.error)
        // The most searched are the concepts' titles, one word of each in bold.
        assertEquals(
            listOf("bio-cell", "bio-membrane", "bio-dna", "bio-mendel"),
            course.searches.data.orEmpty().map { (it as SearchResult).stackId },
        )
        // The related titles of the recommended courses, each name once (Chemistry Basics also
        // lists the biology textbook's first edition under the same name).
        assertEquals(listOf("Biology: Life on Earth", "General Chemistry", "A History of the World"), course.relatedNames())
        // The shown stacks' card completions: the quiz completed, the overview not.
        assertEquals(false, course.currentStackCardCompletions["bio-cell-ov"])
        assertEquals(true, course.currentStackCardCompletions["bio-cell-quiz"])
        assertFalse(course.isSubscribed)

        val searches = CopyOnWriteArrayList<String>()
        viewModel.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.events.filterIsInstance<SearchConceptsEvent>().collect { searches += it.searchQuery }
        }
        // Typed a letter at a time: only the query held for 300 ms is searched.
        viewModel.send(SearchQueryUpdatedEvent("al"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewModel.send(SearchQueryUpdatedEvent("allele"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // No course's text holds the query, so no related titles (not the recommended courses' ones).
        val searched = viewModel.awaitState { it.conceptIds() == listOf("bio-mendel") && it.relatedNames().isEmpty() && !it.relatedCourses.loading }
        assertEquals(listOf("bio-mendel"), searched.conceptIds())
        assertEquals(null, searched.relatedCourses.error)
        assertEquals(listOf("allele"), searches)
    }
}
