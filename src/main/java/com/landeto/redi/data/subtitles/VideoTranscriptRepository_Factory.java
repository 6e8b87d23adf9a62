/*
 * Builds a VideoTranscriptRepository from four providers: the API and database transcript sources,
 * a TranscriptDataSourceAdapter, and a CoroutineScope.
 */
package com.landeto.redi.data.subtitles;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoTranscriptRepository_Factory implements Provider {
  private Provider apiDataSourceProvider;

  private Provider dbDataSourceProvider;

  private Provider dataSourceAdapterProvider;

  private Provider scopeProvider;

  public VideoTranscriptRepository_Factory(Provider apiDataSourceProvider, Provider dbDataSourceProvider,
      Provider dataSourceAdapterProvider, Provider scopeProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.dataSourceAdapterProvider = dataSourceAdapterProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a new repository and pulls every dependency afresh, so whether
    // dependencies are shared depends on the providers passed in. A value of the wrong type fails
    // its cast.
    return new VideoTranscriptRepository((ApiTranscriptDataSource) apiDataSourceProvider.get(), (DbTranscriptDataSource) dbDataSourceProvider.get(), (TranscriptDataSourceAdapter) dataSourceAdapterProvider.get(), (CoroutineScope) scopeProvider.get());
  }
}
