package com.landeto.redi.data.search

import wo.k_2

/**
 * getAll is a plain call, while the insert and delete calls must run inside a coroutine.
 */
interface RecentSearchDao {

    fun getAll(): k_2<List<DbRecentSearch>>

    suspend fun insertAll(toUpsert: List<DbRecentSearch>)

    suspend fun deleteAll()
}
