package com.landeto.redi.ui.screen.settings

import app.account.settings.EmailChanged
import app.account.settings.NameChanged
import app.account.settings.Save
import app.account.settings.SaveState
import app.account.settings.VerifyOtp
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
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import settingsstate.SettingsEvent

/**
 * The settings job through SettingsViewModel as the DI graph makes it, against the stand-in
 * server (showing the user and signing out run from the start in SignInTest): the settings show
 * the email the account screen saves; resetting progress
 * there clears the cards the server counts as completed. The other settings
 * events reach their effects: a confirmed course reset, removing a selected book (the others stay
 * in the library), resetting the video tips and the offline content's size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest : OnAppGraph() {
    @Test
    fun anEmailSavedOnTheAccountScreenIsShown() {
        app.signIn("sam@example.com")
        val vm = app.viewModel<SettingsViewModel>()
        awaitUntil(20_000) { vm.state.value.user != null }
        // The account screen, opened from the settings, saves a new email with the code sent to it.
        val account = app.viewModel<EditUserAccountViewModel>()
        awaitUntil(20_000) { account.state.value.existingUser != null }
        account.send(NameChanged("Sam Jones"))
        account.send(EmailChanged("sam.jones@example.com"))
        account.send(Save.instance)
        awaitUntil(20_000) { account.state.value.saveState == SaveState.WaitingOtpFromUser }
        account.send(VerifyOtp(account.state.value.otpRequestToken!!, app.lastCode("sam.jones@example.com"), "sam.jones@example.com"))
        awaitUntil(20_000) { vm.state.value.user?.email == "sam.jones@example.com" }
    }

    @Test
    fun resettingProgressClearsTheCompletedCards() {
        val user = HttpUser(app.server.url(), "learner@example.com")
        user.completeQuiz("bio-cell-quiz")
        assertEquals(1, user.completedCards("bio"))
        app.signIn("learner@example.com")
        val vm = app.viewModel<SettingsViewModel>()
        // The reset dialog's confirmation.
        vm.send(SettingsEvent.ResetProgress)
        awaitUntil(20_000) { user.completedCards("bio") == 0 }
    }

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
