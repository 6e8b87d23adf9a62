package com.landeto.redi.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * Output is covariant, so a source fits where a wider output type is expected.
 */
sealed class DataSource<Key, Input : Any, out Output : Any?> {

  abstract suspend fun load(key: Key, input: Input): Output

  abstract class Api<Key, ApiInput : Any, ApiOutput : Any> : DataSource<Key, ApiInput, ApiOutput>() {

    abstract suspend fun fetch(key: Key): ApiOutput
  }

  /**
   * A db read may find nothing, so load returns a nullable output.
   */
  abstract class Db<Key, DbInput : Any, DbOutput : Any> : DataSource<Key, DbInput, DbOutput?>() {

    abstract suspend fun insert(value: DbInput): DbOutput?

    abstract suspend fun deleteAll(): Unit?
    abstract fun observe(key: Key): Flow<DbOutput?>
  }
}
