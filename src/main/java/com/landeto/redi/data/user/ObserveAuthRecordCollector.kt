/*
 * Wraps each stored DbAuthRecord in the repository's AuthRecord type inside a successful Result,
 * then passes it to the downstream collector. ObserveAuthRecordFlow creates one of these for each
 * collection.
 */
package com.landeto.redi.data.user

import app.content3.AuthRecord

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAuthRecordCollector(
    private val unsafeFlow: FlowCollector<Result<UserRepository.NewUser.LoggedInUser.AuthRecord>>
) : FlowCollector<DbUser.DbAuthRecord> {
    override suspend fun emit(value: DbUser.DbAuthRecord) {
        // Values are only ever wrapped as successes, so an exception from the downstream emit
        // propagates to the upstream flow.
        unsafeFlow.emit(
            value = Result.success(
                UserRepository.NewUser.LoggedInUser.AuthRecord(
                    AuthRecord(
                        accessToken = value.accessToken,
                        refreshToken = value.refreshToken,
                        lastRefreshedMs = value.lastRefreshedMs,
                    )
                )
            )
        )
    }
}
