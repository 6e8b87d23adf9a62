/*
 * Fetches the whole book list through the GraphQL client, sending the partial-publishing flag only
 * when the use case returns a value. Unauthenticated clients get null without a request. Apollo
 * failures are logged in retrieveBookList and rethrown, and retrieve only forwards to it.
 */
package com.landeto.redi.data.book

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.landeto.redi.data.di.RediApolloClient
import com.landeto.redi.data.repository.DataSource
import query.ApiBookList
import timber.log.Timber
import app.deck.UserPropertiesUseCase as UnPublishedEligibleUseCase

internal class ApiBookListDataSource(
    private val apiClient: RediApolloClient,
    private val unPublishedEligibleUseCase: UnPublishedEligibleUseCase,
) : DataSource.Api<Unit, List<ApiBookList.Item>, List<ApiBookList.Item>>() {
    suspend fun callApi(): List<ApiBookList.Item>? {
        if (!apiClient.isAuthenticated()) {
            Timber.i("Ignoring network request which requires an authenticated user")
            return null
        }
        val apolloResponse = apiClient.client.query(
            ApiBookList(
                includePartiallyPublishedSections = Optional.presentIfNotNull(
                    unPublishedEligibleUseCase(),
                ),
            ),
        ).execute()
        // Null when the response has no data or no items field, which callers cannot tell apart
        // from the unauthenticated case.
        return apolloResponse?.data?.items
    }

    suspend fun retrieveBookList(): List<ApiBookList.Item>? {
        return try {
            callApi()
        } catch (e: ApolloException) {
            Timber.e(e, "Error requesting book list from API.")
            throw e
        }
    }

    /**
     * The Unit key carries nothing; every call fetches the full list.
     */
    override suspend fun retrieve(key: Unit): List<ApiBookList.Item>? {
        return retrieveBookList()
    }
}
