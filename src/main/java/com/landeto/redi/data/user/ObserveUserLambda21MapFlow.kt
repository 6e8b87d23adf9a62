/*
 * Adapts a response flow into a flow of Result-wrapped User values through
 * ObserveUserLambda21MapCollector.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.User
import network.ContentResponse

class ObserveUserLambda21MapFlow(
    private val source: Flow<ContentResponse?>,
    private val repository: UserRepository
) : Flow<Result<User?>?> {

    /**
     * Each collection re-collects source with a new collector instance.
     */
    override suspend fun collect(collector: FlowCollector<Result<User?>?>) = source.collect(ObserveUserLambda21MapCollector(collector, repository))
}
