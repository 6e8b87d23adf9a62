/*
 * Returns the identity base URL for the configured server type; DEV and STAGING map to the same
 * URL and PROD to its own.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider

public class DataModule_ProvideIdentityUrlFactory : Provider<String> {
    private lateinit var serverTypeProvider: Provider<DataModule.ServerType>

    override fun get(): String {
        val serverType = serverTypeProvider.get()
        return when (serverType) {
            DataModule.ServerType.DEV, DataModule.ServerType.STAGING -> "https://identity.staging.example"
            DataModule.ServerType.PROD -> "https://identity.example"
        }
    }
}
