/*
 * Supplies a new TranscriptDataSourceAdapter, which needs no dependencies, on each get() call.
 * InstanceHolder keeps one shared factory, created when the holder class is first used.
 */
package com.landeto.redi.data.subtitles;

import javax.inject.Provider;

public final class TranscriptDataSourceAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new TranscriptDataSourceAdapter();
  }

  public static final class InstanceHolder {
    private static final TranscriptDataSourceAdapter_Factory INSTANCE = new TranscriptDataSourceAdapter_Factory();
  }
}
