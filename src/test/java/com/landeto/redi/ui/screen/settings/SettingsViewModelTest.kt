package com.landeto.redi.ui.screen.settings

import app.courses.Course
import android.content.Context
import app.settings2.RefreshLocalStorageSize
import app.settings2.RemoveSelectedBooks
import app.settings2.ResetProgressConfirmed
import app.settings2.ResetVideoTips
import app.tips.LearnSection
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.user.ShelfCourse
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The settings job through SettingsViewModel as the DI graph makes it, against the stand-in
 * server (showing the user, the email saved with its code, resetting the progress and signing out
 * run from the start in SignInTest). The other settings events reach their effects: a confirmed
 * course reset, removing a selected book (the others stay in the library), resetting the video
 * tips and the offline content's size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest : OnAppGraph() {
    @Test
    fun aConfirmedCourseResetClearsThatCourse() {
        val user = HttpUser(app.server.url(), "learner@example.com")
        user.completeQuiz("bio-cell-quiz")
        app.signIn("learner@example.com")
        val vm = app.viewModel<SettingsViewModel>()
        // The reset dialog's confirmation for one course.
        vm.send(ResetProgressConfirmed(Course("bio")))
        awaitUntil(20_000) { user.completedCards("bio") == 0 }
    }

    @Test
    fun removingASelectedBookKeepsTheOthersInTheLibrary() {
        app.signIn("learner@example.com")
        val vm = app.viewModel<SettingsViewModel>()
        awaitUntil(20_000) { vm.state.value.allBooks.size == 2 }
        val (bio, chem) = vm.state.value.allBooks.map { (it as ShelfCourse).id }
        vm.send(RemoveSelectedBooks(listOf(bio)))
        awaitUntil(20_000) { app.library() == listOf(chem) }
    }

    @Test
    fun resettingVideoTipsShowsThemAgain() {
        val appState = app.component.persistedAppStateRepositoryProvider.get()
        runBlocking { appState.setVideoTipSeen(LearnSection.instance) }
        val vm = app.viewModel<SettingsViewModel>()
        vm.send(ResetVideoTips.INSTANCE)
        awaitUntil(20_000) { runBlocking { !appState.hasTipBeenSeen(LearnSection.instance) } }
    }

    @Test
    fun refreshingTheStorageSizeShowsTheOfflineContent() {
        val context = RuntimeEnvironment.getApplication()
        File(context.getDir("OfflineCache", Context.MODE_PRIVATE), "card.json").writeBytes(ByteArray(40))
        File(context.getDir("OfflineCacheAuto", Context.MODE_PRIVATE), "stack/card.json").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2))
        val vm = app.viewModel<SettingsViewModel>()
        vm.send(RefreshLocalStorageSize.INSTANCE)
        awaitUntil(20_000) { vm.state.value.localStorageSize == 42L }
    }
}
