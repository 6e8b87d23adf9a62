package com.landeto.redi.data.di

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.search.RecentSearchDao
import app.units.d_2

class DataModule_ProvideSearchDaoFactory : pn.a_2 {
  private lateinit var rediDbProvider: pn.a_2

  public override fun get(): Any {
    val rediDbProvider: RediDatabase = rediDbProvider.get() as RediDatabase
    // The DAO is taken from the injected RediDatabase rather than built separately.
    val searchDao: RecentSearchDao = rediDbProvider.recentSearchDao()
    d_2.m1(searchDao)
    return searchDao
  }
}
