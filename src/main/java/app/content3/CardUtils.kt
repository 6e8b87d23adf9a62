package app.content3

import app.flow2.FormattableText
import app.flow2.ResourceIdValue
import app.flow2.StringValue
import com.landeto.redi.R

/**
 * The text shown for a failed sign-in or email-change step: a rejected code, no connection, an
 * answer the app could not read, an unknown failure, or an account that is missing or taken.
 */
object CardUtils {
    @JvmStatic
    fun actionText(action: Action): FormattableText = when (action) {
        is DefaultCourseAction -> ResourceIdValue(R.string.otp_dialog_retry)
        is DismissAction -> StringValue("No internet connection. Please try again.")
        is ShareAction -> ResourceIdValue(R.string.login_server_error)
        else -> ResourceIdValue(R.string.login_unexpected_error)
    }

    @JvmStatic
    fun toFormattableText(error: DuplicateAccount): FormattableText =
        ResourceIdValue(R.string.create_account_duplicate_account_message)

    internal fun toFormattableText(error: NoSuchAccount): FormattableText =
        StringValue(if (error.email == null) "No account found." else "No account found for ${error.email}.")

    /** The error's own message, or the general one when it has none. */
    internal fun toFormattableText(error: OtherError): FormattableText =
        error.errorMessage?.let { StringValue(it) } ?: ResourceIdValue(R.string.login_unexpected_error)
}
