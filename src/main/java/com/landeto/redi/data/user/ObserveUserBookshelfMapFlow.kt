/*
 * Adapts a response flow into a flow of Result-wrapped Library values by collecting the source
 * through ObserveUserBookshelfMapCollector.
 */
package com.landeto.redi.data.user

import com.landeto.redi.data.user.UserRepository.NewUser.LoggedInUser.Library
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ContentResponse

class ObserveUserBookshelfMapFlow(
    private val source: Flow<ContentResponse?>,
    private val repository: UserRepository
) : Flow<Result<Library?>?> {

    /**
     * Every collect call starts a separate collection of source with a fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<Result<Library?>?>) = source.collect(ObserveUserBookshelfMapCollector(collector, repository))
}
