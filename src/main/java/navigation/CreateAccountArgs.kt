package navigation

/** The create-account screen's argument: an email to prefill, if any. */
data class CreateAccountArgs(val email: String?)
