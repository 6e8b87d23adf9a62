/*
 * Dagger provider that supplies an executor with one worker thread.
 */
package com.landeto.redi.data.di

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import dagger.internal.Provider
import dagger.internal.Preconditions

public class DataModule_ProvideCronetExecutorFactory : Provider<Executor> {
  override fun `get`(): Executor {
    // Every get makes a fresh executor running tasks one at a time in order; nothing here shuts it
    // down.
    val executor = Executors.newSingleThreadExecutor()
    Preconditions.checkNotNull(executor)
    return executor
  }

  public companion object {
    private val INSTANCE: Provider<Executor> = DataModule_ProvideCronetExecutorFactory()
  }
}
