/*
 * Sealed base for data sources: an API source yields one fetched value per key, while a db source
 * streams values and supports writing and deleting.
 */
package com.landeto.redi.data.repository

import kotlinx.coroutines.flow.Flow

sealed class DataSource<Key, Input : Any, out Output : Any?> {

  abstract class Api<Key, ApiInput : Any, ApiOutput : Any> : DataSource<Key, ApiInput, ApiOutput>() {

    /**
     * Suspends for a single result, unlike Db.retrieve, which returns a Flow.
     */
    abstract suspend fun retrieve(key: Key): ApiOutput?
  }

  /**
   * A db read may find nothing, so retrieve emits a nullable output.
   */
  abstract class Db<Key, DbInput : Any, DbOutput : Any> : DataSource<Key, DbInput, DbOutput?>() {

    abstract fun retrieve(key: Key): Flow<DbOutput?>

    abstract suspend fun write(key: Key, value: DbInput)

    abstract suspend fun delete(key: Key)

    abstract suspend fun deleteAll()
  }
}
