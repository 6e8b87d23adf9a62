/*
 * Keeps dictionary definitions in Room under a Unit key, so they are written, cleared and observed
 * as one list.
 */
package com.landeto.redi.data.settings

import androidx.room.withTransaction
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.dictionary.DbDefinition
import com.landeto.redi.data.dictionary.DictionaryDao
import com.landeto.redi.data.repository.DataSource
import kotlinx.coroutines.flow.Flow

class DictionaryDataSource(
    private val db: RediDatabase,
    private val dao: DictionaryDao
) : DataSource.Db<Unit, List<DbDefinition>, List<DbDefinition>>() {
    override suspend fun write(key: Unit, value: List<DbDefinition>) {
        // One transaction means the whole batch commits or fails together.
        db.withTransaction { dao.insertAll(*value.toTypedArray()) }
    }

    override suspend fun deleteAll() = dao.deleteAll()

    /**
     * With only the Unit key, deleting by key empties everything.
     */
    override suspend fun delete(key: Unit) = deleteAll()

    override fun retrieve(key: Unit): Flow<List<DbDefinition>?> = dao.observeAll()
}
