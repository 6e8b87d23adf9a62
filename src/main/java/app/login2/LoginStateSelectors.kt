package app.login2

/**
 * The parts of the login state that the login view model watches: each saved field in the order
 * of LoginUiState, and the form state whose changes start the account creation.
 */
object LoginStateSelectors {
    val firstSelection: (LoginUiState) -> Any? = { it.email }
    val secondSelection: (LoginUiState) -> Any? = { it.fullName }
    val thirdSelection: (LoginUiState) -> Any? = { it.otp }
    val fourthSelection: (LoginUiState) -> Any? = { it.uiState }
    val fifthSelection: (LoginUiState) -> Any? = { it.isNewUser }
    val sixthSelection: (LoginUiState) -> Any? = { it.isInOnboarding }
    val seventhSelection: (LoginUiState) -> Any? = { it.currentOtpAttempt }
    val eighthSelection: (LoginUiState) -> Any? = { it.otpResendRequested }
    val ninthSelection: (LoginUiState) -> Any? = { it.otpResendTimerValue }
    val tenthSelection: (LoginUiState) -> Any? = { it.passwordRequestAccessToken }
    val latestStep: (LoginUiState) -> Any? = { it.uiState }
}
