package app.account.settings

/**
 * A code was sent for the email change; the token goes with the code the user types.
 */
data class WaitingForOtp(val otpRequestToken: String) : UiEvent
