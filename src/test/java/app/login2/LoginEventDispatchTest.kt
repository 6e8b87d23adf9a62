/*
 * Applies the reducer that handleLoginEvent returns to a fixed starting LoginUiState. Each result
 * is compared with a copy of that state changed only in the expected fields, so a reducer touching
 * any other field fails its assertion.
 */
package app.login2

import app.content3.AuthRecord
import app.content3.DefaultCourseAction
import app.content3.LoggedInUser
import app.content5.CourseDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The login screen's dispatcher (LoginTransformLambda.handleLoginEvent, kind 4) turns each login
 * event into the reducer of its kind: StateReducer(event, branch) for events with fields,
 * reduceLoginState's indices 0-3 for FIRST, THIRD, SECOND and LoginEventNone. An event without a
 * branch gets no reducer.
 */
class LoginEventDispatchTest {

    /**
     * The constructor arguments are positional, while the assertions name fields through copy, so
     * any field a reducer changes without being expected breaks equality.
     */
    private val start = LoginUiState(
        "", "", "", LoginSolicitEmailState.INSTANCE, true, false, 0, false, 45, null, null, false, null, null
    )

    /**
     * If handleLoginEvent returns null the cast throws, which is why the case with no branch
     * checks the raw result instead.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduce(event: LoginEvent, state: LoginUiState = start): LoginUiState =
        (LoginTransformLambda.handleLoginEvent(event) as (LoginUiState) -> LoginUiState)(state)

    @Test
    fun eventsWithFieldsReachTheirOwnBranch() {
        assertEquals(start.copy(fullName = "Ann"), reduce(UpdateName("Ann")))
        assertEquals(start.copy(email = "a@b.c"), reduce(UpdateEmail("a@b.c")))
        // This one event sets two fields: the access token and the OTP-input screen state.
        assertEquals(start.copy(passwordRequestAccessToken = "tok", uiState = WaitingOtpInputState.INSTANCE),
            reduce(WaitingForOtpState("tok")))
        assertEquals(start.copy(otpResendTimerValue = 7), reduce(UpdateOtpTimerAction(7)))
        assertEquals(start.copy(otp = "123456"), reduce(UpdateOtp("123456")))
        val user = LoggedInUser("u", "x", "urn", "e", "n", AuthRecord("a", "r", null), null, null, null, false)
        assertEquals(start.copy(uiState = SuccessNeedsOnboarding.INSTANCE, user = user),
            reduce(OtpSuccess(user)))
        val course = CourseDetail("c", "urn", null, null, null, emptyList(), null)
        assertEquals(start.copy(uiState = SuccessFullyOnboarding(course)), reduce(OnboardedLoginComplete(course)))
        // An error event stores its content and also moves the screen back to OTP input.
        assertEquals(start.copy(uiState = WaitingOtpInputState.INSTANCE, errorContent = DefaultCourseAction.INSTANCE),
            reduce(ErrorForUser(DefaultCourseAction.INSTANCE)))
    }

    @Test
    fun setMembersReachTheLoginStateIndices() {
        // A padded email and name and a partial OTP show which fields each reducer trims or
        // clears.
        val typed = start.copy(email = " a@b.c ", fullName = " Ann ", otp = "12")
        assertEquals(typed.copy(email = "a@b.c", fullName = "Ann", uiState = CreateAccountSubmittedState.INSTANCE),
            reduce(LoginEventSet.FIRST, typed))
        assertEquals(start.copy(uiState = CreateAccountAwaitingSyncState.INSTANCE), reduce(LoginEventSet.THIRD))
        assertEquals(start.copy(uiState = AccountCreatedState.INSTANCE), reduce(LoginEventSet.SECOND))
        // LoginEventNone clears the OTP and sets isNewUser to false, but leaves the padded email
        // and name untrimmed.
        assertEquals(typed.copy(otp = "", uiState = LoginSubmitted.INSTANCE, isNewUser = false),
            reduce(LoginEventNone.INSTANCE, typed))
    }

    @Test
    fun eventWithoutABranchGetsNoReducer() {
        // An anonymous LoginEvent matches no branch, so the dispatcher returns null instead of a
        // reducer.
        assertNull(LoginTransformLambda.handleLoginEvent(object : LoginEvent {}))
    }
}
