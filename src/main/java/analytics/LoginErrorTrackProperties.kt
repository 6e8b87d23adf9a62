/*
 * Carries an optional error message as a Properties2 payload.
 */
package analytics

data class LoginErrorTrackProperties(
    val errorMessage: String?,
) : Properties2
