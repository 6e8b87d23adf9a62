/*
 * Builds a new TokenUpdateListenerImpl on each call around the DbUserDataSource its provider
 * returns, cast from Any.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.user.DbUserDataSource

class DataModule_ProvideTokenUpdateListenerFactory : dagger.internal.Provider<Any> {
  private lateinit var dbUserDataSourceProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val dbUserDataSourceProvider: DbUserDataSource = dbUserDataSourceProvider.get() as DbUserDataSource
    return TokenUpdateListenerImpl(dbUserDataSourceProvider)
  }
}
