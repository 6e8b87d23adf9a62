/*
 * Marker state that carries only the auth record, with no user details.
 */
package app.content3

data class PartiallyLoggedIn(
    val auth: AuthRecord
) : Marker
