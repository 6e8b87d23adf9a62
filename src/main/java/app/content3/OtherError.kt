/*
 * Action carrying an optional error message, turned into text by CardUtils and printed as
 * Other(errorMessage=...).
 */
package app.content3

import app.flow2.FormattableText

internal data class OtherError(
    val errorMessage: String?
) : Action {
    override fun toText(): FormattableText {
        return CardUtils.toFormattableText(this)
    }

    override fun toString(): String = "Other(errorMessage=$errorMessage)"
}
