/*
 * Row shape passed to and from recentSearchDao: a query string plus an integer results value.
 */
package com.landeto.redi.data.search

data class DbRecentSearch(
    val query: String,
    val results: Int
)
