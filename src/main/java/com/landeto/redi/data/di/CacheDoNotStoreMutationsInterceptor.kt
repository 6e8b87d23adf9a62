package com.landeto.redi.data.di

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.doNotStore
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Marks mutations whose root field doesn't select a `query` field as not to be stored in the cache.
 */
object CacheDoNotStoreMutationsInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        val operationName = request.operation.name()
        // Only mutation operations are checked. Every other operation
        // passes through unchanged.
        if (request.operation is Mutation) {
            val rootField = request.operation.rootField()
            val rootFieldSelections = rootField.selections.mapNotNull { it as? CompiledField }.flatMap { it.selections }
            // Only fields directly under the root field are checked. A `query` selection there
            // leaves the result cacheable.
            if (!rootFieldSelections.any { it is CompiledField && it.name == "query" }) {
                return chain.proceed(request.newBuilder()
                    .doNotStore(true)
                    .build())
            }
        }

        return chain.proceed(request)
    }
}
