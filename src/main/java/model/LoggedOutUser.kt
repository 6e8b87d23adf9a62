package model

import app.content3.Marker

/** The user state when nobody is signed in: no identity and no tokens. */
object LoggedOutUser : Marker
