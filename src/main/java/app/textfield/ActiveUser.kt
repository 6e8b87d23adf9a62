package app.textfield

import app.content3.LoggedInUser
import app.content3.Marker

/** The signed-in user this user state holds, or null when it is signed out or partly signed in. */
fun Marker.getActiveUser(): LoggedInUser? = this as? LoggedInUser
