package com.landeto.redi.data.di

import gj.a_2

public class DataModule_ProvideAuthUrlFactory : a_2<String> {
    private lateinit var serverTypeProvider: a_2<DataModule.ServerType>

    /**
     * DEV shares the staging auth host. Only PROD uses the production auth URL.
     */
    override fun get(): String {
        val serverType = serverTypeProvider.get()
        return when (serverType) {
            DataModule.ServerType.DEV, DataModule.ServerType.STAGING -> "https://auth.staging.example/v2/"
            DataModule.ServerType.PROD -> "https://auth.example/v2/"
        }
    }
}
