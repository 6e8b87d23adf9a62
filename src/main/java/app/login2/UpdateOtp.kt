/*
 * LoginEvent holding one OTP string; data class equality compares that value.
 */
package app.login2

data class UpdateOtp (val value: String) : LoginEvent {
}
