package com.landeto.redi.ui.components.contentCardList

import app.content.ContentCardGridType
import app.content.FilterChanged
import app.content.LoadWithData
import app.content5.Card
import app.course.progress.CardType
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The content card grid's job, its view model made by the program's DI, against the stand-in server: opened on course "bio", the view model
 * loads the course and its cards stack by stack with their types, and a type filter keeps the
 * cards of that type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentCardGridViewModelTest : OnAppGraph() {
    @Test
    fun listsTheCourseCardsAndFiltersThemByType() {
        // The grid screen sends its arguments on its first frame, right after it made the view
        // model, however busy the io threads are: here every one of them is until then.
        val viewModel = whileIoThreadsAreBusy {
            app.viewModel<ContentCardGridViewModel>().also { it.dispatch(LoadWithData(ContentCardGridType.PrepForYou, "bio", "Prep", null, true)) }
        }
        awaitUntil(15_000) { viewModel.state.value.course != null && viewModel.state.value.cardsInfo.isNotEmpty() }
        var state = viewModel.state.value
        assertEquals("Cell Biology Essentials", state.course?.title)
        assertEquals(20, state.cardsInfo.size)
        // Until a filter is chosen the grid shows every card.
        assertEquals(20, state.filteredCards.size)
        assertEquals(listOf("bio-cell-ov", "bio-cell-sum"), state.cardsInfo.take(2).map { (it as Card).cardInfo.id })
        assertEquals(listOf(CardType.OVERVIEW, CardType.SUMMARY, CardType.SOLUTION, CardType.QUIZ, CardType.FLASHCARD), state.cardTypes)

        viewModel.dispatch(FilterChanged(CardType.QUIZ))
        state = viewModel.state.value
        assertEquals(listOf("bio-cell-quiz", "bio-membrane-quiz", "bio-dna-quiz", "bio-mendel-quiz"), state.filteredCards.map { (it as Card).cardInfo.id })
    }

    /** Runs [block] while all of Dispatchers.IO's threads (64, or one a core on more cores) are taken. */
    private fun <T> whileIoThreadsAreBusy(block: () -> T): T {
        val threads = maxOf(64, Runtime.getRuntime().availableProcessors())
        val taken = CountDownLatch(threads)
        val freed = CountDownLatch(1)
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { taken.countDown(); freed.await(30, TimeUnit.SECONDS) } }
        taken.await()
        try {
            return block()
        } finally {
            freed.countDown()
        }
    }
}
