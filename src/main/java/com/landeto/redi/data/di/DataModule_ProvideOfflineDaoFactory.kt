/*
 * Dagger provider that hands out the offline DAO of the RediDatabase from its provider.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.offline.OfflineDao
import dagger.internal.Provider
import dagger.internal.Preconditions

public class DataModule_ProvideOfflineDaoFactory : Provider<OfflineDao> {
  private lateinit var rediDbProvider: Provider<RediDatabase>

  override fun `get`(): OfflineDao {
    val dao = rediDbProvider.`get`().offlineDao
    // Throws instead of returning a null DAO.
    Preconditions.checkNotNull(dao)
    return dao
  }
}
