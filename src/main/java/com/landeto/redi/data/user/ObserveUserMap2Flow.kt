/*
 * Wraps a Boolean flow so that collecting it passes each value unchanged through
 * ObserveUserMap2Collector.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserMap2Flow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    /**
     * Each collect call collects source again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(ObserveUserMap2Collector(collector))
}
