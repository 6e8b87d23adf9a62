/*
 * Error holding formattable message text and two flags: isFatal and nonFatalExit.
 */
package app.profile.question

import app.flow2.FormattableText

data class UserVisibleError(
    val message: FormattableText,
    val isFatal: Boolean,
    val nonFatalExit: Boolean
)
