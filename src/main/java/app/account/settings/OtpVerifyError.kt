/*
 * Event that carries an error, as an Action, raised while verifying an OTP.
 */
package app.account.settings

import app.content3.Action

data class OtpVerifyError(val error: Action) : UiEvent
