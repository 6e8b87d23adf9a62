package app.content3

import app.flow2.FormattableText
import app.flow2.ResourceIdValue
import com.landeto.redi.R

/** Signing in failed: the server refused the code the user entered. */
object InvalidOtp : Action {
    override fun toText(): FormattableText = ResourceIdValue(R.string.otp_dialog_retry)
}
