/*
 * Creates a new DbTranscriptDataSource on each get() call from the TranscriptDao its provider
 * returns; any other type fails the cast.
 */
package com.landeto.redi.data.subtitles;

import javax.inject.Provider;

public final class DbTranscriptDataSource_Factory implements Provider {
  private Provider daoProvider;

  public DbTranscriptDataSource_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public final Object get() {
    return new DbTranscriptDataSource((TranscriptDao) daoProvider.get());
  }
}
