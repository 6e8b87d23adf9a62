package com.landeto.redi.data.di

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.subtitles.TranscriptDao
import app.units.d_2

class DataModule_ProvideTranscriptDaoFactory : pn.a_2 {
  private lateinit var rediDbProvider: pn.a_2

  public override fun get(): Any {
    val rediDbProvider: RediDatabase = rediDbProvider.get() as RediDatabase
    // This is taken from the injected RediDatabase, like RecentSearchDao in the search factory.
    val transcriptDao: TranscriptDao = rediDbProvider.transcriptDao()
    d_2.m1(transcriptDao)
    return transcriptDao
  }
}
