package com.landeto.redi.data.di

import k7.ApolloInterceptor
import k7.ApolloInterceptorChain
import v6.ApolloRequest
import v6.ApolloResponse
import v6.FieldNode
import executors.doNotStore
import wo.Flow

/**
 * Marks mutations whose root field doesn't select a `query` field as not to be stored in the cache.
 */
object CacheDoNotStoreMutationsInterceptor : ApolloInterceptor {
    override fun intercept(
        request: ApolloRequest<*>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<*>> {
        val operationName = request.operation.name()
        // Only operations whose name starts with "mutation" are checked. Every other operation
        // passes through unchanged.
        if (operationName.startsWith("mutation")) {
            val rootField = request.operation.rootField()
            val rootFieldSelections = rootField.selections.mapNotNull { it as? FieldNode }.flatMap { it.selections }
            // Only fields directly under the root field are checked. A `query` selection there
            // leaves the result cacheable.
            if (!rootFieldSelections.any { it is FieldNode && it.name == "query" }) {
                return chain.proceed(request.newBuilder()
                    .doNotStore()
                    .build())
            }
        }

        return chain.proceed(request)
    }
}
