package app.content3

/** The user state when nobody is signed in: no identity and no tokens. */
object LoggedOutUser : Marker
