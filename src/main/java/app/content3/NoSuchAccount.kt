/*
 * Action carrying an optional email, whose text comes from CardUtils.toFormattableText.
 */
package app.content3

import app.flow2.FormattableText

internal data class NoSuchAccount(
    val email: String?,
) : Action {
    override fun toText(): FormattableText {
        return CardUtils.toFormattableText(this)
    }
}
