package com.landeto.redi.data.di

import e6.b_2

public data class RediApolloClient(
    val client: b_2,
    val isAuthenticated: () -> Boolean,
    public val setAuthToken: (String) -> Unit
) {
    /**
     * Clears by passing an empty string to setAuthToken; there is no separate reset.
     */
    public fun clearAuthToken() {
        setAuthToken("")
    }
}
