/*
 * Dagger factory that builds a new OkHttp logging interceptor on each get call, writing its output
 * through a Timber-based logger.
 */
package com.landeto.redi.data.di;

import dagger.internal.Provider;

import com.google.firebase.messaging.TimberHttpLogger;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideLoggingInterceptorFactory implements Provider {
  @Override
  public final Object get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new TimberHttpLogger());
    // Redacting Authorization keeps credentials out of logs if the level is raised to include
    // headers; BASIC logs only request and response lines.
    interceptor.redactHeader("Authorization");
    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final DataModule_ProvideLoggingInterceptorFactory INSTANCE = new DataModule_ProvideLoggingInterceptorFactory();
  }
}
