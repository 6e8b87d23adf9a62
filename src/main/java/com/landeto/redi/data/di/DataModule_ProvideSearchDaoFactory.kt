/*
 * Supplies the RecentSearchDao by taking it from the RediDatabase its provider returns, so the DAO
 * works on that database.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.search.RecentSearchDao
import dagger.internal.Preconditions

class DataModule_ProvideSearchDaoFactory : dagger.internal.Provider<Any> {
  private lateinit var rediDbProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val rediDbProvider: RediDatabase = rediDbProvider.get() as RediDatabase
    val searchDao: RecentSearchDao = rediDbProvider.recentSearchDao
    // Throws NullPointerException if the database returns a null DAO.
    Preconditions.checkNotNullFromProvides(searchDao)
    return searchDao
  }
}
