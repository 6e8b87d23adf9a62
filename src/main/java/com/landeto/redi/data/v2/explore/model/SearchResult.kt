/*
 * Holds one search hit: its title, its description text and the stack id it points to.
 */
package com.landeto.redi.data.v2.explore.model

data class SearchResult(
    val title: String,
    val description: String,
    val stackId: String
)
