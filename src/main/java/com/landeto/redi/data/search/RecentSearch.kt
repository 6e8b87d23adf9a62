/*
 * Domain form of a recent search, with the same query and results fields as DbRecentSearch.
 */
package com.landeto.redi.data.search

data class RecentSearch(
    val query: String,
    val results: Int
)
