/*
 * Wraps a Boolean flow so that collecting it sends every value unchanged through
 * ObserveUserMapCollector.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserMapFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    /**
     * Each collect call starts a new collection of source.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(ObserveUserMapCollector(collector))
}
