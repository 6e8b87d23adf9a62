package com.landeto.redi.data

import app.units.ProgressSourceImpl
import com.landeto.redi.data.di.CacheDoNotStoreMutationsInterceptor
import com.landeto.redi.data.di.DataModule
import com.landeto.redi.data.di.DataModule_ProvideLenientGsonFactory
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.di.SharpenCacheKeyGenerator
import com.landeto.redi.data.di.SharpenCacheKeyResolver
import com.landeto.redi.data.user.DbUserDataSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient

/**
 * Test helper: the app's GraphQL client as the program's DI builds it (its interceptors, the
 * DateTime adapter, the normalized cache with the app's cache keys), pointed at [url]; its tokens
 * are kept in [db].
 */
fun appApolloClient(url: String, db: DbUserDataSource): SharpenApolloClient {
    val httpErrors = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    return DataModule.provideApolloV2Client(
        url,
        DataModule.provideApolloRetryInterceptor(),
        DataModule.provideApolloErrorInterceptor(httpErrors),
        CacheDoNotStoreMutationsInterceptor,
        DataModule.provideApolloHttpErrorInterceptor(DataModule_ProvideLenientGsonFactory.createLenientGson(), httpErrors),
        SharpenCacheKeyGenerator,
        SharpenCacheKeyResolver,
        DataModule.provideAuthInterceptor(
            DataModule.provideTokenUpdateHandler(url, OkHttpClient()),
            DataModule.provideTokenUpdateListener(db),
            ProgressSourceImpl,
        ),
        OkHttpClient(),
    )
}
