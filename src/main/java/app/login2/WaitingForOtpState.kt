/*
 * Login event that carries the access token from a password request.
 */
package app.login2

data class WaitingForOtpState(val accessToken: String) : LoginEvent {

    override fun toString(): String = "WaitingForOtp(accessToken=$accessToken)"
}
