/*
 * Local repository for recent searches backed by the Db source, keyed by Unit.
 */
package com.landeto.redi.data.search

import com.landeto.redi.data.repository.LocalRepository
import kotlinx.coroutines.CoroutineScope

class SearchRepository(
    private val dbDataSource: DbSearchDataSource,
    scope: CoroutineScope
) : LocalRepository<Unit, List<RecentSearch>, List<DbRecentSearch>>(
    dbDataSource, scope
) {
    /**
     * Builds a new lambda on each call; RecentSearchesFlowCollector calls this once per emitted
     * list. The lambda copies query and results into a RecentSearch for each row, keeping order,
     * so an empty list maps to an empty list.
     */
    override fun mapDbToDomain(): (List<DbRecentSearch>) -> List<RecentSearch> {
        return { list ->
            list.map { dbSearch ->
                RecentSearch(
                    query = dbSearch.query,
                    results = dbSearch.results
                )
            }
        }
    }
}
