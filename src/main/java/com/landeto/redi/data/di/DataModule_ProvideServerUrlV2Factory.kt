/*
 * Maps the resolved ServerType to a server URL. PROD gets the first endpoint, while STAGING, DEV
 * and any other value share the second.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.di.DataModule.ServerType

class DataModule_ProvideServerUrlV2Factory : dagger.internal.Provider<Any> {
  private lateinit var serverTypeProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val param: ServerType = serverTypeProvider.get() as ServerType
    return when (param) {
      ServerType.PROD -> "https://primary.example/graphql"
      else -> "https://secondary.example/graphql"
    }
  }
}
