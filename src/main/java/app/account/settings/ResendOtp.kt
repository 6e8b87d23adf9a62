/*
 * Event asking for the OTP to be sent again to this email.
 */
package app.account.settings

data class ResendOtp(val email: String) : UiEvent
