/*
 * Screen error message with a flag for ending the session; the reducer builds it from ErrorState.
 */
package app.home

import app.flow2.FormattableText

data class ErrorState2(
    val message: FormattableText,
    val endSession: Boolean,
) {
    override fun toString(): String = "ErrorState(message=$message, endSession=$endSession)"
}
