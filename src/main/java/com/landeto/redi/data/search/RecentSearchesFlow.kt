package com.landeto.redi.data.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each list emitted by the database flow to domain recent searches. */
class RecentSearchesFlow(
    private val upstream: Flow<List<DbRecentSearch>>,
    private val repository: SearchRepository
) : Flow<List<RecentSearch>> {
    /**
     * Each collect call starts its own upstream collection with a fresh collector, so no state is
     * shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<RecentSearch>>) {
        upstream.collect(
            RecentSearchesFlowCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}
