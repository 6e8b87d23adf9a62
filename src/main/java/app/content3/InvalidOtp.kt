package app.content3

/**
 * Signing in failed: the server refused the code the user entered. VerifyLoginOtpAction names it
 * InvalidOtp; the login's reducer and LoginUiState read it as DefaultCourseAction (the code's retry
 * text, the field cleared with the refused code as its hint), so the one error has one value.
 */
val InvalidOtp: Action = DefaultCourseAction.INSTANCE
