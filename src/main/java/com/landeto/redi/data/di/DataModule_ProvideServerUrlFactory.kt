package com.landeto.redi.data.di

import gj.a_2

public class DataModule_ProvideServerUrlFactory : a_2<String> {
    private lateinit var serverTypeProvider: a_2<DataModule.ServerType>

    override fun get(): String = resolveServerUrl(serverTypeProvider.get())

    public companion object {
        @JvmStatic
        public fun resolveServerUrl(serverType: DataModule.ServerType): String =
            when (serverType) {
                DataModule.ServerType.DEV -> "https://api.dev.example/graphql"
                DataModule.ServerType.STAGING -> "https://api.staging.example/graphql"
                DataModule.ServerType.PROD -> "https://api.example/graphql"
            }
    }
}
