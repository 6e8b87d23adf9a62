/*
 * Adapts a flow of network responses into a flow of Result-wrapped UserAwards by collecting the
 * source through ObserveUserAwardsMapCollector.
 */
package com.landeto.redi.data.user

import com.landeto.redi.data.user.UserRepository.NewUser.LoggedInUser.UserAwards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ContentResponse

class ObserveUserAwardsMapFlow(
    private val source: Flow<ContentResponse?>,
    private val repository: UserRepository
) : Flow<Result<UserAwards?>?> {

    /**
     * Each collect call collects source again, using a new collector that wraps the caller's one.
     */
    override suspend fun collect(collector: FlowCollector<Result<UserAwards?>?>) = source.collect(ObserveUserAwardsMapCollector(collector, repository))
}
