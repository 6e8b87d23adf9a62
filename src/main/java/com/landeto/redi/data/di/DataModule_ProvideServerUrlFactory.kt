/*
 * Returns the GraphQL endpoint for the configured server type, with a distinct URL for each of
 * DEV, STAGING and PROD.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider

public class DataModule_ProvideServerUrlFactory : Provider<String> {
    private lateinit var serverTypeProvider: Provider<DataModule.ServerType>

    override fun get(): String = resolveServerUrl(serverTypeProvider.get())

    public companion object {
        // Static so the endpoint can be resolved from a server type without a factory; the when
        // has no else, so it must cover every ServerType value.
        @JvmStatic
        public fun resolveServerUrl(serverType: DataModule.ServerType): String =
            when (serverType) {
                DataModule.ServerType.DEV -> "https://api.dev.example/graphql"
                DataModule.ServerType.STAGING -> "https://api.staging.example/graphql"
                DataModule.ServerType.PROD -> "https://api.example/graphql"
            }
    }
}
