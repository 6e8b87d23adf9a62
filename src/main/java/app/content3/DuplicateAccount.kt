/*
 * An action with an optional error message, whose text form is built by
 * CardUtils.toFormattableText.
 */
package app.content3

import app.flow2.FormattableText

data class DuplicateAccount(
    val errorMessage: String?,
) : Action {
    override fun toText(): FormattableText = CardUtils.toFormattableText(this)
}
