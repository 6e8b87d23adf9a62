package com.landeto.redi.data.di

import com.landeto.redi.data.user.DbUserDataSource

class DataModule_ProvideTokenUpdateListenerFactory : pn.a_2 {
  private lateinit var dbUserDataSourceProvider: pn.a_2

  public override fun get(): Any {
    val dbUserDataSourceProvider: DbUserDataSource = dbUserDataSourceProvider.get() as DbUserDataSource
    // The listener is built over the database-backed user data source.
    return TokenUpdateListenerImpl(dbUserDataSourceProvider)
  }
}
