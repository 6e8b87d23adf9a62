/*
 * Dagger provider that hands out the dictionary DAO of the RediDatabase from its provider.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.dictionary.DictionaryDao
import dagger.internal.Provider
import dagger.internal.Preconditions

public class DataModule_ProvideBookDictionaryDaoFactory : Provider<DictionaryDao> {
  private lateinit var rediDbProvider: Provider<RediDatabase>

  override fun `get`(): DictionaryDao {
    val dao = rediDbProvider.`get`().dictionaryDao
    // Throws instead of returning a null DAO.
    Preconditions.checkNotNull(dao)
    return dao
  }
}
