/*
 * Picks the ServerType whose value equals the fixed string "production".
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.di.DataModule.ServerType

class DataModule_ProvideServerTypeFactory : dagger.internal.Provider<Any> {
  public override fun get(): Any {
    return provideServerType()
  }

  public companion object {
    @JvmStatic
    public fun provideServerType(): ServerType = when ("production") {
      ServerType.PROD.value -> ServerType.PROD
      ServerType.STAGING.value -> ServerType.STAGING
      ServerType.DEV.value -> ServerType.DEV
      else -> throw IllegalArgumentException("Unknown server type: production")
    }
  }

  /**
   * Holds one instance, created when the holder class initialises.
   */
  public class InstanceHolder {
    private companion object {
      private val INSTANCE: DataModule_ProvideServerTypeFactory = DataModule_ProvideServerTypeFactory()
    }
  }
}
