/*
 * Dagger provider whose get builds the auth interceptor from a token update handler, a token
 * update listener and a time source, each taken from its provider per call.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider
import app.units.TimeProvider

public class DataModule_ProvideAuthInterceptorFactory : Provider<Any> {
  private lateinit var tokenUpdateHandlerProvider: Provider<DataModule.TokenUpdateHandler>

  private lateinit var tokenUpdateListenerProvider: Provider<DataModule.TokenUpdateListener>

  private lateinit var timeProvider: Provider<TimeProvider>

  override fun `get`(): Any =
      DataModule.provideAuthInterceptor(tokenUpdateHandlerProvider.`get`(),
      tokenUpdateListenerProvider.`get`(), timeProvider.`get`())
}
