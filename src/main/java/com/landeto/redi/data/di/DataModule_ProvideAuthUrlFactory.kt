/*
 * Returns the auth base URL for the configured server type; DEV and STAGING share one value, so
 * only PROD gets a different URL.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider

public class DataModule_ProvideAuthUrlFactory : Provider<String> {
    private lateinit var serverTypeProvider: Provider<DataModule.ServerType>

    override fun get(): String {
        val serverType = serverTypeProvider.get()
        return when (serverType) {
            DataModule.ServerType.DEV, DataModule.ServerType.STAGING -> "https://auth.staging.example/v2/"
            DataModule.ServerType.PROD -> "https://auth.example/v2/"
        }
    }
}
