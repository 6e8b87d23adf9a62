/*
 * Dagger provider whose get builds the Apollo HTTP error interceptor from a Gson and the HTTP
 * error event flow, fetched from their providers per call.
 */
package com.landeto.redi.data.di

import com.google.gson.Gson
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

public class DataModule_ProvideApolloHttpErrorInterceptorFactory : Provider<Any> {
  private lateinit var gsonProvider: Provider<Gson>

  private lateinit var httpErrorEventFlowProvider: Provider<MutableSharedFlow<Any>>

  override fun `get`(): Any =
      DataModule.provideApolloHttpErrorInterceptor(gsonProvider.`get`(),
      httpErrorEventFlowProvider.`get`())
}
