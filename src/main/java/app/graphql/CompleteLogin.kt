/*
 * Holds the access token and refresh token of a completed login.
 */
package app.graphql

data class CompleteLogin(val __typename: String, val accessToken: String, val refreshToken: String)
