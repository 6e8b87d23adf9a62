/*
 * Builds the offline repository. get() pulls a Context, a CoroutineScope, an OfflineDao and a
 * DispatcherHolder from its four providers and casts each to its type. It then hands them to
 * provideOfflineRepository, which wraps them in a new OfflineRepositoryImpl.
 */
package com.landeto.redi.data.di

import android.content.Context
import com.landeto.redi.data.offline.OfflineDao
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.offline.OfflineRepositoryImpl
import app.units.DispatcherHolder
import kotlinx.coroutines.CoroutineScope

class DataModule_ProvideOfflineRepositoryFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  private lateinit var scopeProvider: dagger.internal.Provider<Any>

  private lateinit var offlineDaoProvider: dagger.internal.Provider<Any>

  private lateinit var dispatcherProvider: dagger.internal.Provider<Any>

  /**
   * Every call resolves all four providers again and returns a fresh repository. A provider that
   * yields an object of the wrong type fails here with ClassCastException, before any repository
   * is built.
   */
  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    val scopeProvider: CoroutineScope = scopeProvider.get() as CoroutineScope
    val offlineDaoProvider: OfflineDao = offlineDaoProvider.get() as OfflineDao
    val dispatcherProvider: DispatcherHolder = dispatcherProvider.get() as DispatcherHolder
    return provideOfflineRepository(contextProvider, scopeProvider, offlineDaoProvider, dispatcherProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideOfflineRepository(
      context: Context,
      scope: CoroutineScope,
      offlineDao: OfflineDao,
      dispatcherProvider: DispatcherHolder,
    ): OfflineRepository = OfflineRepositoryImpl(context, scope, offlineDao, dispatcherProvider)
  }
}
