/*
 * Contract for stored recent searches: observe all rows as a flow, insert a batch, or clear
 * everything.
 */
package com.landeto.redi.data.search

import kotlinx.coroutines.flow.Flow

interface RecentSearchDao {

    fun getAll(): Flow<List<DbRecentSearch>>

    suspend fun insertAll(toUpsert: List<DbRecentSearch>)

    suspend fun deleteAll()
}
