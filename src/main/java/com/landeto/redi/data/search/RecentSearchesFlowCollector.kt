/*
 * Sits between the database flow and a downstream collector, converting each emitted Db list into
 * domain objects before passing it on.
 */
package com.landeto.redi.data.search

import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesFlowCollector(
    private val downstream: FlowCollector<List<RecentSearch>>,
    private val repository: SearchRepository
) : FlowCollector<List<DbRecentSearch>> {

    override suspend fun emit(value: List<DbRecentSearch>) {
        // Asks the repository for its mapper on every emission.
        downstream.emit(repository.mapDbToDomain()(value))
    }
}
