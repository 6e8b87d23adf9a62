/*
 * Fetches one book by ISBN through the GraphQL client and turns the response into a single book,
 * null, or a BookHasNoContent exception. callApi does the work and skips the request when the
 * client is not authenticated. retrieve is the DataSource entry point: it logs and rethrows Apollo
 * failures so callers still receive them.
 */
package com.landeto.redi.data.book

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.landeto.redi.data.di.RediApolloClient
import com.landeto.redi.data.repository.DataSource
import query.ApiBook
import timber.log.Timber
import app.deck.UserPropertiesUseCase as UnPublishedEligibleUseCase

internal class ApiBookDataSource(
    private val apiClient: RediApolloClient,
    private val unPublishedEligibleUseCase: UnPublishedEligibleUseCase,
) : DataSource.Api<String, ApiBook.Book, ApiBook.Book>() {
    suspend fun callApi(isbn: String): ApiBook.Book? {
        if (!apiClient.isAuthenticated()) {
            Timber.i("Ignoring network request which requires an authenticated user")
            return null
        }
        // Only isbnList is sent, because Absent leaves bookId and uuid out of the variables;
        // presentIfNotNull also omits the partial-publishing flag when the use case yields null.
        val apolloResponse = apiClient.client.query(
            ApiBook(
                bookId = Optional.Absent,
                uuid = Optional.Absent,
                isbnList = Optional.Present(isbn),
                includePartiallyPublishedSections = Optional.presentIfNotNull(unPublishedEligibleUseCase()),
            ),
        ).execute()
        return apolloResponse?.let { response ->
            val list = response.data?.books
            // Missing data gives null even if errors are present, and a response with errors and
            // an empty list also gives null through firstOrNull, so only an error-free empty list
            // throws.
            when {
                list == null -> null
                // An error-free response without books means the book has no content
                !response.hasErrors() && list.isEmpty() -> throw BookHasNoContent(isbn)
                else -> list.firstOrNull()
            }
        }
    }

    /**
     * The key is the ISBN; BookHasNoContent is not an ApolloException, so it passes through here
     * unlogged.
     */
    override suspend fun retrieve(key: String): ApiBook.Book? {
        return try {
            callApi(key)
        } catch (e: ApolloException) {
            Timber.e(e, "Error requesting book from API")
            throw e
        }
    }
}
