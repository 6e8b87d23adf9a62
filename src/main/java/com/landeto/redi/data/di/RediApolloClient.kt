/*
 * Bundles an ApolloClient with auth callbacks; clearAuthToken works only through the setAuthToken
 * function it was given.
 */
package com.landeto.redi.data.di

import com.apollographql.apollo3.ApolloClient

public data class RediApolloClient(
    val client: ApolloClient,
    val isAuthenticated: () -> Boolean,
    public val setAuthToken: (String) -> Unit
) {
    public fun clearAuthToken() {
        setAuthToken("")
    }
}
