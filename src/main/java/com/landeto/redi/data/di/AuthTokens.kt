/*
 * Access and refresh tokens plus an optional last-refresh time in milliseconds; None is empty
 * tokens with no time.
 */
package com.landeto.redi.data.di

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val lastRefreshedMs: Long?,
) {
    companion object {
        val None = AuthTokens(
            accessToken = "",
            refreshToken = "",
            lastRefreshedMs = null,
        )
    }
}
