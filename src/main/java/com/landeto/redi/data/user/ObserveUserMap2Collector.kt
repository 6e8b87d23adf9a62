/*
 * Forwards every Boolean to the downstream collector unchanged.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserMap2Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = downstream.emit(
        value
    )
}
