/*
 * Carries the logout initiation source as a Properties2 payload, and the message defaults to null.
 */
package analytics

data class LogoutInfoProperties(
    val logoutType: InitiationSource,
    val message: String? = null
) : Properties2
