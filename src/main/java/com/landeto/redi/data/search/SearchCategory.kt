/*
 * Closed set of eight singleton search categories, so a when over SearchCategory can be exhaustive
 * without an else branch.
 */
package com.landeto.redi.data.search

sealed interface SearchCategory {
    object Title : SearchCategory
    object Keyword : SearchCategory
    object Summary : SearchCategory
    object Author : SearchCategory
    object Overview : SearchCategory
    object Solution : SearchCategory
    object Flash : SearchCategory
    object Quiz : SearchCategory
}
