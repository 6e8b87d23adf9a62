/*
 * Sends every upstream value through an AwardsMapCollector, created anew for each collect, and
 * exposes the output as an untyped flow.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveAwardsMapFlow(
    private val upstream: Flow<*>,
    private val repository: UserRepository
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AwardsMapCollector(collector, repository))
    }
}
