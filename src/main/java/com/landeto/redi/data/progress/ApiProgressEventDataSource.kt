/*
 * Sends GraphQL requests to read, write and clear progress events, and each method first checks
 * apiClient.isAuthenticated(). Reads go through retrieve, which fetch also calls, and return only
 * event ids. Retrieve returns an empty list when the user is unauthenticated or when the error
 * code is 999. The other methods throw l6.a_2 when the user is unauthenticated. Every method
 * catches l6.a_2, passes it with a message to rl.a_2.a and rethrows the same exception to the
 * caller.
 */
package com.landeto.redi.data.progress

import com.landeto.redi.data.di.RediApolloClient
import com.landeto.redi.data.repository.DataSource
import graphql.ClearTitleProgressMutation
import graphql.ProgressDeleteMutation
import graphql.ProgressEventStreamQuery
import graphql.ProgressWriteMutation
import input.ProgressEventInput
import kotlinx.coroutines.flow.first

internal class ApiProgressEventDataSource(
    private val apiClient: RediApolloClient,
) : DataSource.Api() {

    /**
     * The key is never read, so every fetch returns the same id list that retrieve returns.
     */
    override suspend fun fetch(key: ProgressRepository.Key): List<String> {
        return retrieve()
    }

    /**
     * Sends ClearTitleProgressMutation for one book and waits for the first emitted response, then
     * discards that response.
     */
    suspend fun clearTitleProgress(bookContentId: String) {
        try {
            if (apiClient.isAuthenticated()) {
                e6.a_2(apiClient.client, ClearTitleProgressMutation(bookContentId))
                    .b()
                    .first()
            } else {
                // The exception is thrown inside the try, so the catch below also reports the
                // unauthenticated case before it rethrows.
                throw l6.a_2("Ignoring network request which requires an authenticated user", 2)
            }
        } catch (e: l6.a_2) {
            rl.a_2.a.e("Error deleting progress for $bookContentId from api", e)
            throw e
        }
    }

    suspend fun delete(bookContentId: String?) {
        try {
            if (apiClient.isAuthenticated()) {
                apiClient.client
                ProgressDeleteMutation()
                // Always fails once the user is authenticated
                throw NullPointerException()
            } else {
                throw l6.a_2("Ignoring network request which requires an authenticated user", 2)
            }
        } catch (e: l6.a_2) {
            rl.a_2.a.e("Error deleting event $bookContentId from api", e)
            throw e
        }
    }

    /**
     * Maps the events of the first response to their ids. A null at any step of the chain (no
     * response, no c or no events) becomes an empty list through orEmpty.
     */
    suspend fun retrieve(): List<String> {
        return if (apiClient.isAuthenticated()) {
            try {
                e6.a_2(
                    apiClient.client,
                    ProgressEventStreamQuery(
                        args = f6.s_2.a_2.b,
                    ),
                )
                    .b()
                    .first()
                    ?.c
                    ?.events
                    ?.map { it.id }
                    .orEmpty()
            } catch (e: l6.a_2) {
                rl.a_2.a.e("Error requesting progress event stream from api", e)
                // A response with code 999 counts as no events
                if (e is l6.b_2 && e.a == 999) {
                    emptyList()
                } else {
                    throw e
                }
            }
        } else {
            // Unlike the other methods, an unauthenticated read returns an empty list and does not
            // throw.
            rl.a_2.a.h("Ignoring network request which requires an authenticated user")
            emptyList()
        }
    }

    suspend fun write() {
        try {
            if (apiClient.isAuthenticated()) {
                apiClient.client
                // Always fails once the user is authenticated
                throw NullPointerException()
            } else {
                throw l6.a_2("Ignoring network request which requires an authenticated user", 2)
            }
        } catch (e: l6.a_2) {
            rl.a_2.a.e("Error writing progress event to api", e)
            throw e
        }
    }

    /**
     * Sends ProgressWriteMutation built from request and returns the first emitted response, typed
     * as f6.e_2 over the mutation's Data, to the caller.
     */
    suspend fun writeWithResponse(request: ProgressEventInput): f6.e_2<ProgressWriteMutation.Data> {
        return try {
            if (apiClient.isAuthenticated()) {
                e6.a_2(apiClient.client, ProgressWriteMutation(request)).b().first()
            } else {
                throw l6.a_2("Ignoring network request which requires an authenticated user", 2)
            }
        } catch (e: l6.a_2) {
            rl.a_2.a.e("Error writing progress event to api", e)
            throw e
        }
    }
}
