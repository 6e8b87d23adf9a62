/*
 * Forwards each Boolean to the downstream collector exactly as received.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.FlowCollector

class ObserveUserMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = downstream.emit(value)
}
