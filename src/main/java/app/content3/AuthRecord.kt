/*
 * Holds access and refresh tokens plus an optional last-refresh time in milliseconds.
 */
package app.content3

data class AuthRecord(
    val accessToken: String,
    val refreshToken: String,
    val lastRefreshedMs: Long?,
)
