/*
 * Turns one login event into a new UI state by copying the given state; the integer fixed at
 * construction decides how the payload is cast and which fields change. Every branch except the
 * timer update clears the error content. Any branch number outside 0 to 6 treats the payload as an
 * email update.
 */
package app.login2

import app.content3.DefaultCourseAction
import up.CourseMapper

/** Applies one login event ([payload]) to the UI state; [branch] selects which event kind it is. */
class StateReducer(private val payload: LoginEvent, private val branch: Int) : (LoginUiState) -> LoginUiState {
    override fun invoke(state: LoginUiState): LoginUiState = reduce(state)

    /**
     * A payload whose type does not match its branch fails at the cast with a ClassCastException.
     */
    fun reduce(state: LoginUiState): LoginUiState = when (branch) {
        0 -> state.copy(passwordRequestAccessToken = (payload as WaitingForOtpState).accessToken, uiState = WaitingOtpInputState.INSTANCE, errorContent = null)
        1 -> state.copy(otpResendTimerValue = (payload as UpdateOtpTimerAction).value)
        2 -> state.copy(otp = (payload as UpdateOtp).value, errorContent = null)
        3 -> {
            val otpSuccess = payload as OtpSuccess
            val loggedInUser = otpSuccess.loggedInUser
            state.copy(
                uiState = if (loggedInUser.userState?.hasEnrollment() == true) {
                    OtpOkAwaitingData.INSTANCE
                } else {
                    SuccessNeedsOnboarding.INSTANCE
                },
                errorContent = null,
                user = loggedInUser,
                userState = loggedInUser.userState,
            )
        }
        4 -> state.copy(fullName = (payload as UpdateName).value, errorContent = null)
        5 -> state.copy(uiState = SuccessFullyOnboarding((payload as OnboardedLoginComplete).course), errorContent = null)
        6 -> {
            val errorForUser = payload as ErrorForUser
            val error = errorForUser.error
            // Errors of this kind always send the user back to OTP entry, whatever step they were
            // on.
            if (error is DefaultCourseAction) {
                state.copy(errorContent = error, uiState = WaitingOtpInputState.INSTANCE)
            } else {
                // Return to the entry screen of the step the user was on, keeping the error
                val step = CourseMapper.toLoginStep(state.uiState)
                val newUiState = when (step) {
                    LoginStep.EMAIL_CREATE -> CreateAccountSolicitEmailState.INSTANCE
                    LoginStep.EMAIL_LOGIN -> LoginSolicitEmailState.INSTANCE
                    LoginStep.OTP -> WaitingOtpInputState.INSTANCE
                    // Name entry keeps its current state, so the error shows on the same screen.
                    LoginStep.NAME_CREATE -> state.uiState
                }
                state.copy(uiState = newUiState, errorContent = errorForUser.error)
            }
        }
        else -> state.copy(email = (payload as UpdateEmail).value, errorContent = null)
    }
}
