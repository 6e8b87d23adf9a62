/*
 * Supplies the TranscriptDao by reading it from the RediDatabase its provider returns, so the DAO
 * works on that database.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.subtitles.TranscriptDao
import dagger.internal.Preconditions

class DataModule_ProvideTranscriptDaoFactory : dagger.internal.Provider<Any> {
  private lateinit var rediDbProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val rediDbProvider: RediDatabase = rediDbProvider.get() as RediDatabase
    val transcriptDao: TranscriptDao = rediDbProvider.transcriptDao
    // A null DAO throws NullPointerException here rather than reaching callers.
    Preconditions.checkNotNullFromProvides(transcriptDao)
    return transcriptDao
  }
}
