package com.landeto.redi.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.mobilenativefoundation.store.store5.ExperimentalStoreApi
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import timber.log.Timber

// To be used by repositories that don't call an API.
// Makes stream call, transforms output and fetches value from dbSource
abstract class LocalRepository<Key : Any, DomainValue : Any, DbValue : Any>(
  private val dbDataSource: DataSource.Db<Key, DbValue, DbValue>,
  scope: CoroutineScope,
) {

  /**
   * This is read while the store is built in this constructor, before subclass fields are set. So
   * only a getter override takes effect.
   */
  open val shouldDisableCache = false

  /**
   * Null db values are dropped. mapLatest cancels a mapping still running when a newer value
   * arrives.
   */
  private val store: Store<Key, DomainValue> =
    StoreBuilder.from(
      fetcher = Fetcher.ofFlow { key: Key ->
        dbDataSource.retrieve(key)
          .filterNotNull()
          .mapLatest { dbValue -> mapDbToDomain().invoke(dbValue) }
      }
    ).let { builder -> if (shouldDisableCache) builder.disableCache() else builder }
      .scope(scope)
      .build()


  // Must implement. Maps each value read from the db source to a domain value
  abstract fun mapDbToDomain(): (DbValue) -> DomainValue

  // Drops the cached value before reading it again
  @OptIn(ExperimentalStoreApi::class)
  suspend fun fresh(key: Key): DomainValue {
    // Removes the stored entry for key before fresh reads it again from the db flow.
    store.clear(key)
    return store.fresh(key)
  }

  suspend fun clear() {
    // Only the db rows are deleted. Store entries are not cleared here.
    dbDataSource.deleteAll()
  }

  // Errors of the stream are logged and emit no value
  fun observe(key: Key): Flow<DomainValue> =
    store.stream(StoreReadRequest.cached(key, refresh = true))
      .map { response ->
        if (response is StoreReadResponse.Error) {
          // Only exception errors carry a throwable. Message errors are logged with null.
          Timber.e(
            (response as? StoreReadResponse.Error.Exception)?.error,
            "${this.javaClass.name} stream error ${response.errorMessageOrNull()}"
          )
        }
        // Loading and error responses have no data. They become null, are filtered out, and equal
        // repeats are emitted once.
        response.dataOrNull()
      }
      .filterNotNull()
      .distinctUntilChanged()

}
