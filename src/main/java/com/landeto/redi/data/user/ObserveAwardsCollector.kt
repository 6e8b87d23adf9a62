/*
 * Turns each awards API response into a Result of AwardsCollection and emits it, so a bad response
 * does not end the flow.
 */
package com.landeto.redi.data.user

import api.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

import model.AwardsData

import network.requireData

import timber.log.Timber

internal class ObserveAwardsCollector(
    private val unsafeFlow: FlowCollector<Result<AwardsCollection?>>,
    private val repository: UserRepository
) : FlowCollector<ApiResponse<AwardsData>> {
    override suspend fun emit(value: ApiResponse<AwardsData>) {
        // runCatching captures an error from requireData or from the conversion; that failure is
        // logged and then emitted like a success.
        val newValue = runCatching { value.requireData().toAwardsCollection() }
        newValue.exceptionOrNull()
            ?.let { Timber.e(t = it, "Error getting awards") }
        unsafeFlow.emit(value = newValue)
    }
}
