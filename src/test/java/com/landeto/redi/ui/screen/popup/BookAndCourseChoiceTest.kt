package com.landeto.redi.ui.screen.popup

import app.books.UserChangedCourseId
import app.onboarding.LoadCourseData
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitSubscribers
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel
import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The book and course choices against the stand-in server, through their view models as the DI
 * graph makes them: the book selection lists the signed-in user's library and stores the book
 * chosen as the current one, which an open screen's user then has; the onboarding's course data shows the concepts of a course,
 * numbered from one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookAndCourseChoiceTest : OnAppGraph() {
    private fun currentOnServer() = runBlocking {
        app.users.getUser(UserRepository.UserContent.Bookshelf(100), SharpenFetchPolicy.NetworkOnly).getOrThrow()
            .asLibrary()!!.shelf.single { it.isCurrentLibrarySelection }.id
    }

    @Test
    fun theBookChosenBecomesTheCurrentOne() {
        app.signIn("learner@example.com")
        // An open screen that follows the signed-in user.
        val settings = app.viewModel<SettingsViewModel>()
        awaitUntil(20_000) { settings.state.value.user != null }
        val vm = app.viewModel<BookSelectionViewModel>()
        awaitUntil(20_000) { vm.state.value.availableBooks.isNotEmpty() }
        assertEquals(listOf("bio", "chem"), vm.state.value.bookShelfContentIds)

        vm.send(UserChangedCourseId("chem"))
        awaitUntil(20_000) { currentOnServer() == "chem" }
        awaitUntil(20_000) { settings.state.value.user?.userState?.courseId == "chem" }
    }

    @Test
    fun theCourseDataShowsTheCoursesConcepts() {
        val vm = app.viewModel<OnboardingCourseDataViewModel>()
        // The view model takes its events on the io dispatcher once it has subscribed there.
        awaitSubscribers(vm, 1)
        vm.send(LoadCourseData("bio"))
        awaitUntil(20_000) { vm.state.value.descriptions != null }
        assertEquals(listOf("Cell structure", "Membrane transport", "DNA and genes", "Inheritance"),
            vm.state.value.descriptions?.map { it.title })
        // Numbered from one as the app shows them.
        assertEquals(listOf("Concept 1", "Concept 2", "Concept 3", "Concept 4"), vm.state.value.descriptions?.map { it.description })
    }
}
