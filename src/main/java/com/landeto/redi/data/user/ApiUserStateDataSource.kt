/*
 * Reads and writes the user's state on a GraphQL backend through a single upsert mutation.
 * Retrieve sends the mutation with its input absent and maps the returned user, while write sends
 * a merged snapshot. Both methods check authentication first, and both log and rethrow Apollo
 * failures. The Unit-keyed override forwards to the no-argument retrieve so the generic
 * data-source layer can call it.
 */
package com.landeto.redi.data.user

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.landeto.redi.data.di.RediApolloClient
import com.landeto.redi.data.repository.DataSource
import graphql.UserUpsertMutation
import logging.Logger

class ApiUserStateDataSource(
    private val apiClient: RediApolloClient
) : DataSource.Api<Unit, ApiUserState, ApiUserState>() {

    suspend fun retrieve(): ApiUserState? {
        return try {

            // The guard throws inside the try, so the catch below logs it and rethrows it instead
            // of a request being sent.
            if (!apiClient.isAuthenticated()) {
                throw ApolloException("Ignoring network request which requires an authenticated user")
            }

            val apolloClient: ApolloClient = apiClient.client
            val getUserStateQuery = UserUpsertMutation(Optional.Absent)
            val response: ApolloResponse<UserUpsertMutation.Data> =
                apolloClient.mutation(getUserStateQuery).execute()

            // Missing data or a missing upsertUser yields null rather than an error, and GraphQL
            // errors in the response are not checked here.
            response.data?.upsertUser?.run {
                val apiUserState = ApiUserState.fromGraphQlResponse(this)
                // Ids of one to four digits are cleared: bookId "42" becomes null while "a42" is
                // kept, and such entries are dropped from bookIds.
                apiUserState.copy(
                    bookId = apiUserState.bookId.withoutShortNumericId(),
                    bookIds = apiUserState.bookIds?.mapNotNull { it.withoutShortNumericId() }
                )
            }
        } catch (e: ApolloException) {
            Logger.e("Error requesting UserState from api", e)
            throw e
        }
    }

    suspend fun write(apiUserState: ApiUserState) {
        Logger.info("Writing user state to backend $apiUserState")
        try {

            if (!apiClient.isAuthenticated()) {
                throw ApolloException("Ignoring network request which requires an authenticated user")
            }

            val apolloClient: ApolloClient = apiClient.client
            val updateUserStateMutation =
                UserUpsertMutation(Optional.Present(apiUserState.toMergedSnapshot()))
            val response: ApolloResponse<UserUpsertMutation.Data> =
                apolloClient.mutation(updateUserStateMutation).execute()
            // Errors reported in the response body are only logged, and the write still returns
            // normally.
            if (response.hasErrors()) {
                Logger.d("Error writing UserState to API. ${response.errors!!.joinToString()}")
            }
        } catch (e: ApolloException) {
            Logger.e("Error writing UserState to api", e)
            // Logging happens before this branch, so a 999 status is still logged; every other
            // Apollo failure, including the unauthenticated guard, propagates.
            throw when (e) {
                // HTTP status 999 is ignored instead of being rethrown.
                is ApolloHttpException ->
                    if (e.statusCode == 999) {
                        return
                    } else {
                        e
                    }

                else -> {
                    e
                }
            }
        }
    }

    /**
     * The Unit key carries nothing, so this path runs the same query as the direct call.
     */
    override suspend fun retrieve(key: Unit): ApiUserState? = retrieve()

    /** Drops values that consist of one to four digits only. */
    private fun String?.withoutShortNumericId(): String? =
        this?.takeUnless { Regex("^[0-9]{1,4}$").matches(it) }
}
