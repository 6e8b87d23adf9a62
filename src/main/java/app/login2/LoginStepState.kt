package app.login2

/**
 * The login wait states that ScreenActionMapper's reducers move to: the entry state of each form
 * step (as StateReducer picks them after an error), the OTP input again on a retry, and the data
 * fetch once the user goes on from OtpOkAwaitingUserState.
 */
object LoginStepState {
    val EMAIL_CREATE: OtpWaitState = CreateAccountSolicitEmailState.INSTANCE
    val EMAIL_LOGIN: OtpWaitState = LoginSolicitEmailState.INSTANCE
    val OTP: OtpWaitState = WaitingOtpInputState.INSTANCE
    val RETRY: OtpWaitState = WaitingOtpInputState.INSTANCE
    val NEXT_STEP: OtpWaitState = OtpOkAwaitingData.INSTANCE
}
