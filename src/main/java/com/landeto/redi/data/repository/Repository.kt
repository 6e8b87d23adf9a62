/*
 * Wraps an API source and a database source in a Store5 store and exposes its results to callers
 * in domain form. Fetcher results are written to the database through the adapter, and the reader
 * maps stored rows back to domain values. Each strategy becomes a Store read request. The store's
 * stream drops loading and no-new-data events, and every other response becomes a Result. The disk
 * method instead suspends until the first real response and returns its data.
 */
package com.landeto.redi.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.mobilenativefoundation.store.store5.ExperimentalStoreApi
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.FetcherResult
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import timber.log.Timber

@OptIn(ExperimentalStoreApi::class)
abstract class Repository<Key : Any, DomainValue : Any, ApiValue : Any, DbInput : Any, DbOutput : Any>(
    apiDataSource: DataSource.Api<Key, *, ApiValue>,
    dbDataSource: DataSource.Db<Key, DbInput, DbOutput>,
    dataAdapter: DataSourceAdapter<ApiValue, DbInput, DbOutput, DomainValue>,
    scope: CoroutineScope,
) {

    /**
     * Flag that allows us to disable caching
     */
    private var shouldDisableCache = false

    private val store: Store<Key, DomainValue> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { key: Key ->
            try {
                // A null API result makes !! throw, and the catch below turns that into a fetch
                // error instead of writing nothing.
                FetcherResult.Data(apiDataSource.retrieve(key)!!)
            } catch (e: Exception) {
                // Fetch failures reach the stream as StoreReadResponse.Error.Exception, which
                // observe turns into Result.failure.
                FetcherResult.Error.Exception(e)
            }
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { key: Key ->
                dbDataSource.retrieve(key).map { output -> output?.let { dataAdapter.toDomainOutput(it) } }
            },
            writer = { key: Key, value: ApiValue -> dbDataSource.write(key, dataAdapter.toDbInput(value)) },
            delete = { key -> dbDataSource.delete(key) },
            deleteAll = { dbDataSource.deleteAll() },
        ),
    ).apply {
        // The memory cache is turned off only if shouldDisableCache is true at the moment the
        // store is built.
        if (shouldDisableCache) disableCache()
    }.scope(scope).build()

    enum class RepositoryStrategy {
        Local, LocalWithNetworkSync, Network
    }

    fun observe(
        key: Key,
        strategy: RepositoryStrategy,
    ): Flow<Result<DomainValue>> {
        // Each strategy picks a DataConfig: Local reads cached data without refreshing,
        // LocalWithNetworkSync reads cached data and also refreshes, and Network reads fresh.
        val dataConfig: DataConfig<Key, DomainValue> = when (strategy) {
            RepositoryStrategy.Local -> DataConfig.Cached.WithoutSync()
            RepositoryStrategy.LocalWithNetworkSync -> DataConfig.Cached.WithSync()
            RepositoryStrategy.Network -> DataConfig.Fetch.Network()
        }
        // With refresh = true, the cached request can emit the stored value and later the network
        // result, so the flow may emit twice.
        val request = when (dataConfig) {
            is DataConfig.Cached.WithSync<*, *> -> StoreReadRequest.cached(
                key,
                refresh = true,
            )

            is DataConfig.Cached.WithoutSync<*, *> -> StoreReadRequest.cached(
                key,
                refresh = false,
            )

            is DataConfig.Fetch.Disk<*, *> -> StoreReadRequest.skipMemory(
                key,
                refresh = dataConfig.refresh,
            )

            is DataConfig.Fetch.Network<*, *> -> StoreReadRequest.fresh(
                key,
            )
        }

        // Loading and NoNewData are dropped so that collectors only see data or failures.
        return store
            .stream(request)
            .filter { it !is StoreReadResponse.Loading && it !is StoreReadResponse.NoNewData }
            .map { it ->
                if (it is StoreReadResponse.Error) {
                    // Only the Exception variant carries a throwable to log, and a Message error
                    // is logged with its text alone.
                    Timber.e(
                        (it as? StoreReadResponse.Error.Exception)?.error,
                        message = "${this::class.java.name} stream error ${it.errorMessageOrNull()}"
                    )
                }
                // The Loading/NoNewData branch can't be reached after the filter but keeps the
                // when exhaustive.
                when (it) {
                    is StoreReadResponse.Error.Exception -> Result.failure(it.error)
                    is StoreReadResponse.Data -> Result.success(it.requireData())
                    is StoreReadResponse.Loading, is StoreReadResponse.NoNewData ->
                        throw NotImplementedError("Loading and NoNewData expected to be filtered at source")
                    is StoreReadResponse.Error.Message -> Result.failure(Exception(it.message))
                }
            }
    }

    /**
     * Load data for [key] from Store, skipping the memory cache
     *
     * @return [DomainValue]
     */
    suspend fun disk(key: Key): DomainValue? {
        // This waits for the first response that is neither Loading nor NoNewData, and requireData
        // throws if that response is an error.
        return store
            .stream(StoreReadRequest.skipMemory(key, false))
            .first { it !is StoreReadResponse.Loading && it !is StoreReadResponse.NoNewData }
            .requireData()
    }
}
