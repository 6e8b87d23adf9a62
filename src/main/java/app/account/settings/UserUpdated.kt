package app.account.settings

import app.content3.LoggedInUser

/**
 * The signed-in user as it now stands (null when signed out); StateReducer refills the form from it.
 */
data class UserUpdated(val update: LoggedInUser?) : UiEvent
