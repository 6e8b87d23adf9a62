package app.login2

/** Login event: the signed-in user's course is incomplete or not available. */
object CourseMissing : LoginEvent

/** Login event: the course fetch after sign-in failed for an unknown reason. */
object UnknownLoginError : LoginEvent

/** Login event: no progress was found for the signed-in user's course. */
object NoProgressFound : LoginEvent
