package com.landeto.redi.data.di

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import pn.Provider
import app.units.ProvisionChecks

public class DataModule_ProvideCronetExecutorFactory : Provider<Executor> {
  override fun `get`(): Executor {
    // Every get creates a new single-thread executor. Callers needing one shared thread must keep
    // the result.
    val executor = Executors.newSingleThreadExecutor()
    ProvisionChecks.checkNotNull(executor)
    return executor
  }

  public companion object {
    private val INSTANCE: Provider<Executor> = DataModule_ProvideCronetExecutorFactory()
  }
}
