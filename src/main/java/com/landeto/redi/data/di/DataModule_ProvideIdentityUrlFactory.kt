package com.landeto.redi.data.di

import gj.a_2

public class DataModule_ProvideIdentityUrlFactory : a_2<String> {
    private lateinit var serverTypeProvider: a_2<DataModule.ServerType>

    /**
     * DEV shares the staging identity host. Only PROD uses the production identity URL.
     */
    override fun get(): String {
        val serverType = serverTypeProvider.get()
        return when (serverType) {
            DataModule.ServerType.DEV, DataModule.ServerType.STAGING -> "https://identity.staging.example"
            DataModule.ServerType.PROD -> "https://identity.example"
        }
    }
}
