/*
 * Observes every stored definition as a Flow, inserts rows in bulk, or clears them all.
 */
package com.landeto.redi.data.dictionary

import kotlinx.coroutines.flow.Flow

interface DictionaryDao {
    fun observeAll(): Flow<List<DbDefinition>>

    suspend fun insertAll(vararg definitions: DbDefinition)

    suspend fun deleteAll()
}
