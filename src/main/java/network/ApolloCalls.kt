package network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.doNotStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.CacheMissException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import types.toApiError

/** Sets the call's cache policy; a null policy leaves the client's default in place. */
fun <D : Operation.Data> ApolloCall<D>.withFetchPolicy(policy: FetchPolicy?): ApolloCall<D> =
    if (policy == null) this else fetchPolicy(policy)

/** Same as [withFetchPolicy]: only a given policy touches the call's cache handling. */
fun <D : Operation.Data> ApolloCall<D>.withFetchPolicyIfCacheRelated(policy: FetchPolicy?): ApolloCall<D> =
    withFetchPolicy(policy)

/**
 * The query's responses as its fetch policy gives them (a cache response first for
 * CacheAndNetwork), then a new response each time a later write to the normalized cache (a
 * mutation's answer, another query's refetch) changes the records it reads. A failure of the
 * first fetch throws, except a miss of a cache-only read, which waits for the cache like a later
 * read that misses it (skipped).
 */
fun <D : Query.Data> ApolloCall<D>.toResponseFlow(): Flow<ApolloResponse<D>> =
    watch(fetchThrows = true, refetchThrows = false)
        .catch { if (it is CacheMissException) emitAll(watch(null) { _, _ -> true }) else throw it }

/**
 * The response's data; a response without data throws its GraphQL errors as the app's error
 * ([toApiError]: an ApiError with its code, or a CompositeError), or an ApolloException when it
 * has none.
 */
fun <D : Operation.Data> ApolloResponse<D>.requireData(): D =
    data ?: throw (errors?.toApiError() ?: ApolloException("No data in the response"))

/** The response's data; a response with GraphQL errors or without data throws. */
fun <D : Operation.Data> ApolloResponse<D>.unwrapGraphqlResponse(): D = dataAssertNoErrors

/**
 * Marks a sign-in or token call: it goes to the network only, and its answer (which carries
 * tokens) is never written into the normalized cache.
 */
fun <D : Operation.Data> ApolloCall<D>.asAuthRequest(): ApolloCall<D> = fetchPolicy(FetchPolicy.NetworkOnly).doNotStore(true)
