package app.deck

import app.content3.UserRegistration

/** What CreateUserAccount registers: the name and email the user entered. */
data class UserRegistrationParams(
    val userRegistration: UserRegistration,
)
