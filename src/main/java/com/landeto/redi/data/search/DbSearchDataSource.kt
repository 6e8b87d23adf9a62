/*
 * Adapts recentSearchDao to the generic Db data source, using Unit as the only key, so the whole
 * recent-search list behaves as one entry.
 */
package com.landeto.redi.data.search

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.repository.DataSource

class DbSearchDataSource(
    private val db: RediDatabase
) : DataSource.Db<Unit, List<DbRecentSearch>, List<DbRecentSearch>>() {

    override suspend fun write(key: Unit, value: List<DbRecentSearch>) {
        db.recentSearchDao.insertAll(value)
    }

    /**
     * Because the key carries no information, deleting it clears every stored recent search.
     */
    override suspend fun delete(key: Unit) {
        deleteAll()
    }

    override suspend fun deleteAll() {
        db.recentSearchDao.deleteAll()
    }

    /**
     * Hands back the DAO's flow of all rows instead of a one-shot read.
     */
    override fun retrieve(key: Unit) = db.recentSearchDao.getAll()
}
