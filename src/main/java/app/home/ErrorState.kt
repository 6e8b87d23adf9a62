/*
 * Pairs an error message with a flag that says whether the error ends the session.
 */
package app.home

import app.flow2.FormattableText

data class ErrorState(val message: FormattableText, val endSession: Boolean) : ViewState {

    override fun toString(): String = "Error(message=$message, endSession=$endSession)"
}
