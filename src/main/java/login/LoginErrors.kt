package login

import app.content3.Action
import app.flow2.FormattableText
import app.flow2.ResourceIdValue
import com.landeto.redi.R

/** Asking for a sign-in code failed: too many requests for now. */
object RateLimited : Action {
    override fun toText(): FormattableText = ResourceIdValue(R.string.login_rate_limited_error)
}

/** Asking for a sign-in code failed: the address is not a valid email. */
object InvalidEmail : Action {
    override fun toText(): FormattableText = ResourceIdValue(R.string.login_invalid_email_error)
}

/** Asking for a sign-in code failed on the server's side. */
object ServerFailure : Action {
    override fun toText(): FormattableText = ResourceIdValue(R.string.login_server_error)
}

/** Asking for a sign-in code failed for a reason none of the others tell. */
object UnexpectedError : Action {
    override fun toText(): FormattableText = ResourceIdValue(R.string.login_unexpected_error)
}
