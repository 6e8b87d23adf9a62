package com.landeto.redi.data.subtitles;

import pn.a_2;

public final class DbTranscriptDataSource_Factory implements a_2 {
  private a_2 daoProvider;

  @Override
  public final Object get() {
    // Each get() builds a new data source from whatever DAO the provider returns; nothing is
    // cached.
    return new DbTranscriptDataSource((TranscriptDao) daoProvider.get());
  }
}
