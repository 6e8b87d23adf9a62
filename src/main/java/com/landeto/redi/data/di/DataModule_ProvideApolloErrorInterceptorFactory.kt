/*
 * Dagger provider whose get asks DataModule for an Apollo error interceptor built on the shared
 * HTTP error event flow.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

public class DataModule_ProvideApolloErrorInterceptorFactory : Provider<Any> {
  private lateinit var httpErrorEventFlowProvider: Provider<MutableSharedFlow<Any>>

  override fun `get`(): Any = DataModule.provideApolloErrorInterceptor(httpErrorEventFlowProvider.`get`())
}
