/*
 * Builds an ApiTranscriptDataSource from three injected providers. The constructor stores the
 * providers, and get() reads all three in a fixed order each time it runs.
 */
package com.landeto.redi.data.subtitles;

import android.content.Context;

import com.landeto.redi.data.offline.OfflineRepository;

import javax.inject.Provider;

public final class ApiTranscriptDataSource_Factory implements Provider {
  private Provider contextProvider;

  private Provider apiServiceProvider;

  private Provider offlineRepositoryProvider;

  public ApiTranscriptDataSource_Factory(Provider contextProvider, Provider apiServiceProvider, Provider offlineRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a new instance. The providers must yield a Context, a FileDownloadService
    // and an OfflineRepository in that order, or the matching cast throws ClassCastException.
    return new ApiTranscriptDataSource((Context) contextProvider.get(), (FileDownloadService) apiServiceProvider.get(), (OfflineRepository) offlineRepositoryProvider.get());
  }
}
