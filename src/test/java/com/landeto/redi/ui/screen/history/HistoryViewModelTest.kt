package com.landeto.redi.ui.screen.history

import com.landeto.redi.AppGraph
import com.landeto.redi.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The history job through HistoryViewModel as the DI graph makes it, against the stand-in server:
 * a signed-in user's history offers the titles of their library to look at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryViewModelTest {
    private val app = AppGraph()

    @After
    fun close() = app.close()

    @Test
    fun historyOffersTheLibrarysTitles() {
        app.signIn("learner@example.com")
        val vm = app.viewModel<HistoryViewModel>()
        awaitUntil(20_000) { vm.state.value.availableBooks.isNotEmpty() }
        assertEquals(listOf("Cell Biology Essentials", "Chemistry Basics"), vm.state.value.availableBooks.map { it?.title })
    }
}
