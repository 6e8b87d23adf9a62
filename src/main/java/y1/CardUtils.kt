package y1

import app.content3.DuplicateAccount
import app.flow2.FormattableText
import app.flow2.ResourceIdValue
import com.landeto.redi.R

/** Texts and helpers that the minifier merged into one class; only what the callers use. */
object CardUtils {
    /** The message shown when the email being signed up already belongs to an account. */
    fun toFormattableText(error: DuplicateAccount): FormattableText =
        ResourceIdValue(R.string.create_account_duplicate_account_message)
}
