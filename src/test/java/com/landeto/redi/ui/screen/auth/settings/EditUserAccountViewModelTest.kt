package com.landeto.redi.ui.screen.auth.settings

import app.account.settings.EmailChanged
import app.account.settings.NameChanged
import app.account.settings.Save
import app.content3.DuplicateAccount
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.user.DbUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The edit-account job's error path through EditUserAccountViewModel as the DI graph makes it,
 * against the stand-in server (SignInTest saves a name and an email with its code from the
 * settings): an email that another user has shows the app's own error for an existing account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditUserAccountViewModelTest : OnAppGraph() {
    /** The user as the app stores it, which the server's answer to each save writes. */
    private fun stored() = runBlocking { app.component.dbUserDataSourceProvider.get().retrieve(Unit).first() } as DbUser.DbLoggedInUser

    @Test
    fun aTakenEmailShowsTheExistingAccountError() {
        app.signIn("sam@example.com")
        val vm = app.viewModel<EditUserAccountViewModel>()
        awaitUntil(20_000) { vm.state.value.existingUser != null }

        // The stand-in server's seeded learner has this email.
        vm.send(NameChanged("Sam Jones"))
        vm.send(EmailChanged("learner@example.com"))
        vm.send(Save.instance)
        awaitUntil(20_000) { vm.state.value.errorContent != null }
        assertEquals(DuplicateAccount("learner@example.com"), vm.state.value.errorContent)
        assertEquals("sam@example.com", stored().email)
    }
}
