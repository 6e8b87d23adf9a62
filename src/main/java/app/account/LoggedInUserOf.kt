package app.account

import app.content3.LoggedInUser
import app.content3.Marker
import app.textfield.ComposeUtils

/** The logged-in user this marker stands for, or null when signed out or partly signed in. */
val Marker.loggedInUserOf: LoggedInUser?
    get() = ComposeUtils.toLoggedInUser(this)
