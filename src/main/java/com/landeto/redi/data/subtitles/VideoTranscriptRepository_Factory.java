package com.landeto.redi.data.subtitles;

import pn.a_2;

import to.CoroutineScope;

public final class VideoTranscriptRepository_Factory implements a_2 {
  private a_2 apiDataSourceProvider;

  private a_2 dbDataSourceProvider;

  private a_2 dataSourceAdapterProvider;

  private a_2 scopeProvider;

  @Override
  public final Object get() {
    // Each call asks all four providers afresh, in constructor order, and builds a new repository.
    return new VideoTranscriptRepository((ApiTranscriptDataSource) apiDataSourceProvider.get(), (DbTranscriptDataSource) dbDataSourceProvider.get(), (TranscriptDataSourceAdapter) dataSourceAdapterProvider.get(), (CoroutineScope) scopeProvider.get());
  }
}
