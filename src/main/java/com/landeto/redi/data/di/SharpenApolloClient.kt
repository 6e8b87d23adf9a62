/*
 * Bundles an ApolloClient with callbacks that store tokens and report authentication, and
 * publishes the sign-in state as StateFlows. Each token method first passes tokens to setAuthToken
 * and only then rereads isAuthenticated, so the flag reflects what was just stored. The token flow
 * is set from that flag.
 */
package com.landeto.redi.data.di

import app.content3.AuthRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.apollographql.apollo3.ApolloClient

data class SharpenApolloClient(
    @get:JvmName("client") val client: ApolloClient,
    val isAuthenticated: () -> Boolean,
    val hasAccessButNoRefreshToken: () -> Boolean,
    private val setAuthToken: (AuthTokens) -> Unit,
) {

    /**
     * Set only by the three token methods below, each time after setAuthToken has run.
     */
    private val _hasUserTokenStateFlow = MutableStateFlow(false)
    val hasUserTokenFlow = _hasUserTokenStateFlow.asStateFlow()

    // The signed-in user's access token while hasUserTokenFlow is true, else null.
    private val _authTokenStateFlow = MutableStateFlow<String?>(null)

    fun getClient(): ApolloClient = client

    fun getAuthTokenFlow(): Flow<String?> = _authTokenStateFlow.asStateFlow()

    fun saveAuthTokens(
        accessToken: String,
        refreshToken: String,
        lastRefreshedMs: Long?,
        skipAuthCheck: Boolean,
    ) {
        setAuthToken.invoke(AuthTokens(accessToken, refreshToken, lastRefreshedMs))
        // With skipAuthCheck true the flag is false whatever isAuthenticated returns, so the token
        // flow below is left null.
        _hasUserTokenStateFlow.value = !skipAuthCheck && isAuthenticated()
        _authTokenStateFlow.value = accessToken.takeIf { _hasUserTokenStateFlow.value }
    }

    fun clearAuthTokens() {
        setAuthToken.invoke(AuthTokens.None)
        // The flag is reread, not forced to false, so it stays true if isAuthenticated still
        // reports true after AuthTokens.None is stored; the token flow is null either way.
        _hasUserTokenStateFlow.value = isAuthenticated()
        _authTokenStateFlow.value = null
    }

    internal fun applyAuthRecord(authRecord: AuthRecord) {
        setAuthToken.invoke(
            AuthTokens(
                authRecord.accessToken,
                authRecord.refreshToken,
                authRecord.lastRefreshedMs,
            ),
        )
        _hasUserTokenStateFlow.value = isAuthenticated()
        // The access token is published only when the flag is true, matching saveAuthTokens but
        // with no skip option.
        _authTokenStateFlow.value = authRecord.accessToken.takeIf { _hasUserTokenStateFlow.value }
    }
}
