package app.login2

import app.content3.DefaultCourseAction
import up.CourseMapper

/** Applies one login event ([payload]) to the UI state; [branch] selects which event kind it is. */
class StateReducer(private val payload: LoginEvent, private val branch: Int) : (LoginUiState) -> LoginUiState {
    override fun invoke(state: LoginUiState): LoginUiState = reduce(state)

    /**
     * The payload must match its branch's type or the cast throws; every branch other than 0 to 6
     * is read as UpdateEmail.
     */
    fun reduce(state: LoginUiState): LoginUiState = when (branch) {
        0 -> state.copy(accessToken = (payload as WaitingForOtpState).accessToken, uiState = WaitingOtpInputState.INSTANCE, error = null)
        // Unlike the other events, a timer tick leaves any shown error in place.
        1 -> state.copy(otpTimerSeconds = (payload as UpdateOtpTimerAction).value)
        2 -> state.copy(otp = (payload as UpdateOtp).value, error = null)
        3 -> {
            val otpSuccess = payload as OtpSuccess
            val loggedInUser = otpSuccess.loggedInUser
            state.copy(
                uiState = if (loggedInUser.userState?.hasEnrollment() == true) {
                    OtpOkAwaitingData.INSTANCE
                } else {
                    SuccessNeedsOnboarding.INSTANCE
                },
                error = null,
                loggedInUser = loggedInUser,
                user = loggedInUser.userState,
            )
        }
        4 -> state.copy(name = (payload as UpdateName).name, error = null)
        5 -> state.copy(uiState = SuccessFullyOnboarding((payload as OnboardedLoginComplete).course), error = null)
        6 -> {
            val errorForUser = payload as ErrorForUser
            val error = errorForUser.error
            // This error kind always returns to OTP input, whatever step failed.
            if (error is DefaultCourseAction) {
                state.copy(error = error, uiState = WaitingOtpInputState.INSTANCE)
            } else {
                // Return to the entry screen of the step the user was on, keeping the error
                val step = CourseMapper.toLoginStep(state.uiState)
                val newUiState = when (step) {
                    LoginStep.EMAIL_CREATE -> EmailEntryCreateState.INSTANCE
                    LoginStep.EMAIL_LOGIN -> EmailEntryLoginState.INSTANCE
                    LoginStep.OTP -> OtpEntryState.INSTANCE
                    // The name step keeps its current screen; every LoginStep needs a case here.
                    LoginStep.NAME_CREATE -> state.uiState
                }
                state.copy(uiState = newUiState, error = errorForUser.error)
            }
        }
        else -> state.copy(email = (payload as UpdateEmail).email, error = null)
    }
}
