package app.account.settings

/**
 * The code the user typed for the email change; SaveUserAccountEffect checks it against the
 * request token with the new email.
 */
data class VerifyOtp(val otpRequestToken: String, val otp: String, val email: String) : UiEvent
