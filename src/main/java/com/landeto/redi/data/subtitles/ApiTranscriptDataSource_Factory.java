package com.landeto.redi.data.subtitles;

import android.content.Context;

import com.landeto.redi.data.offline.OfflineRepository;

import pn.a_2;

/**
 * Dependency factory for ApiTranscriptDataSource; no instance is cached here.
 */
public final class ApiTranscriptDataSource_Factory implements a_2 {
  private a_2 contextProvider;

  private a_2 apiServiceProvider;

  private a_2 offlineRepositoryProvider;

  @Override
  public final Object get() {
    // Each get() asks all three providers afresh and builds a new data source, in
    // constructor-argument order.
    return new ApiTranscriptDataSource((Context) contextProvider.get(), (FileDownloadService) apiServiceProvider.get(), (OfflineRepository) offlineRepositoryProvider.get());
  }
}
