/*
 * Holds the access and refresh tokens returned by a token refresh.
 */
package app.graphql

data class RefreshToken(val __typename: String, val accessToken: String, val refreshToken: String)
