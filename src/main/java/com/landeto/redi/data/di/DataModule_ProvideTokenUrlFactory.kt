package com.landeto.redi.data.di

import gj.a_2

public class DataModule_ProvideTokenUrlFactory : a_2<String> {
    private lateinit var serverTypeProvider: a_2<DataModule.ServerType>

    /**
     * DEV shares the staging token host. Only PROD uses the production one.
     */
    override fun get(): String {
        val serverType = serverTypeProvider.get()
        return when (serverType) {
            DataModule.ServerType.DEV, DataModule.ServerType.STAGING -> "https://token.staging.example"
            DataModule.ServerType.PROD -> "https://token.example"
        }
    }
}
