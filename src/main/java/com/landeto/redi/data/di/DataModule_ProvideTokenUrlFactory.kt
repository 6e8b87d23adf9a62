/*
 * Returns the token base URL for the configured server type; DEV and STAGING share one value and
 * PROD has another.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider

public class DataModule_ProvideTokenUrlFactory : Provider<String> {
    private lateinit var serverTypeProvider: Provider<DataModule.ServerType>

    override fun get(): String {
        val serverType = serverTypeProvider.get()
        return when (serverType) {
            DataModule.ServerType.DEV, DataModule.ServerType.STAGING -> "https://token.staging.example"
            DataModule.ServerType.PROD -> "https://token.example"
        }
    }
}
