/*
 * Exposes stored auth records as a flow of Results, giving each collection its own
 * ObserveAuthRecordCollector.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAuthRecordFlow(
    private val upstream: Flow<DbUser.DbAuthRecord>
) : Flow<Result<UserRepository.NewUser.LoggedInUser.AuthRecord>> {
    /**
     * Nothing is cached: each collect call starts a new collection of the upstream flow.
     */
    override suspend fun collect(
        collector: FlowCollector<Result<UserRepository.NewUser.LoggedInUser.AuthRecord>>
    ) = upstream.collect(
        collector = ObserveAuthRecordCollector(unsafeFlow = collector)
    )
}
