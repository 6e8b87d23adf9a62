/*
 * Adapts an upstream flow into a flow of user-property Results. Each collect creates a new
 * MinimalUserMapCollector bound to the caller's collector.
 */
package com.landeto.redi.data.user

import com.landeto.redi.data.user.UserRepository.NewUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v6.i_2

class MinimalUserMapFlow(
    private val upstream: Flow<i_2<*>>,
    private val repository: UserRepository
) : Flow<Result<NewUser.LoggedInUser.UserProperties>> {

    override suspend fun collect(collector: FlowCollector<Result<NewUser.LoggedInUser.UserProperties>>) {
        upstream.collect(MinimalUserMapCollector(collector, repository))
    }
}
