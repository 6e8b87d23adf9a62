package app.profile.question

import app.flow2.FormattableText
import app.flow2.ResourceIdValue

/** An error to show on the profile question screen. */
data class DataError(
    val message: FormattableText,
    val isFatal: Boolean = false,
    val nonFatalExit: Boolean = false,
) : ProfileQuestionAction {
    constructor(messageResId: Int, isFatal: Boolean = false, nonFatalExit: Boolean = false) :
        this(ResourceIdValue(messageResId), isFatal, nonFatalExit)
}
