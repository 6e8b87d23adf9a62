package app.content3

import app.flow2.FormattableText
import app.flow2.ResourceIdValue
import com.landeto.redi.R

/** The error shown when the signed-in session is no longer valid: the user must log in again. */
object SessionExpired : Action {
    override fun toText(): FormattableText = ResourceIdValue(R.string.session_expired_login_again)
}
