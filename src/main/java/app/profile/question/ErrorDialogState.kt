package app.profile.question

/** What an error's dialog offers after it is dismissed: a retry of the load, or closing the step. */
data class ErrorDialogState(val canRetry: Boolean, val canClose: Boolean)
