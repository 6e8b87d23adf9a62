/*
 * Converts domain recent searches to their Db form field by field, the reverse of
 * SearchRepository.mapDbToDomain.
 */
package com.landeto.redi.data.search

private object MapDomainToDb : (List<RecentSearch>) -> List<DbRecentSearch> {
    override fun invoke(recentSearches: List<RecentSearch>): List<DbRecentSearch> {
        // Size and order are kept, so an empty list maps to an empty list.
        return recentSearches.map { recentSearch ->
            DbRecentSearch(
                query = recentSearch.query,
                results = recentSearch.results
            )
        }
    }
}
