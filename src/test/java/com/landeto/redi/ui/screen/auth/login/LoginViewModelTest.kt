package com.landeto.redi.ui.screen.auth.login

import app.content3.LoggedInUser
import app.login2.LoginEventNone
import app.login2.LoginEventSet
import app.login2.LoginSolicitEmailState
import app.login2.UpdateEmail
import app.login2.UpdateOtp
import app.login2.WaitingOtpInputState
import app.profile.question.saveCourseIds
import com.landeto.redi.OnAppGraph
import com.landeto.redi.awaitUntil
import com.landeto.redi.data.SharpenFetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in job through LoginViewModel as the login destination gets it from the DI graph,
 * against the stand-in server (the mailed and a wrong code run from the start in SignInTest): the
 * signed-in user that the login's onboarding merge reads from the cache still reads after the
 * start-up's UserInit answer, an empty email is refused, and titles chosen in the onboarding join
 * the library when the mailed code signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest : OnAppGraph() {
    private fun codeRequested(email: String): LoginViewModel {
        val vm = app.viewModel<LoginViewModel>("createAccount" to false, "isInOnboarding" to false)
        vm.send(UpdateEmail(email))
        vm.send(LoginEventNone.INSTANCE)
        awaitUntil(20_000) { vm.state.value.uiState == WaitingOtpInputState.INSTANCE && vm.state.value.passwordRequestAccessToken != null }
        return vm
    }

    @Test
    fun theOnboardingMergeReadsTheSignedInUserAfterTheStartUpQuery() = runBlocking {
        // After the code, the login merges the onboarding with the signed-in user read from the
        // cache (CourseCollector); the user query and then the start-up's UserInit have been
        // answered by then.
        app.signIn("learner@example.com")
        app.users.get(FetchPolicy.NetworkOnly).getOrThrow()
        app.users.getMinimalUser(SharpenFetchPolicy.NetworkFirst)
        val user = app.users.observeUser(FetchPolicy.CacheFirst).first() as LoggedInUser
        assertEquals("bio", user.userState?.courseId)
    }

    @Test
    fun anEmptyEmailIsRefused() {
        val vm = app.viewModel<LoginViewModel>("createAccount" to false, "isInOnboarding" to false)
        vm.send(UpdateEmail(""))
        // The form does not offer to submit it; sent anyway, the server's refusal brings the
        // email step back with the error.
        assertFalse(vm.state.value.toFormField().readyToSubmit)
        vm.send(LoginEventNone.INSTANCE)
        awaitUntil(20_000) { vm.state.value.errorContent != null }
        assertEquals(LoginSolicitEmailState.INSTANCE, vm.state.value.uiState)
        assertEquals(null, vm.state.value.passwordRequestAccessToken)
    }

    @Test
    fun titlesChosenInTheOnboardingJoinTheLibraryAtSignIn() {
        // Before signing in, the learner chose a title in the onboarding that their library lacks.
        runBlocking { app.component.provideProfileStore().saveCourseIds(listOf("hist")) }
        val vm = codeRequested("learner@example.com")
        vm.send(UpdateOtp(app.lastCode("learner@example.com")))
        vm.send(LoginEventSet.SEVENTH)
        // The merge ends by clearing the onboarding.
        awaitUntil(30_000) { runBlocking { app.component.provideProfileStore().dataStore.data.first().courseIdsList.isEmpty() } }
        assertEquals(listOf("bio", "chem", "hist"), app.library())
    }
}
