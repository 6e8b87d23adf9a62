package com.landeto.redi.data.di

import gj.a_2

public class DataModule_ProvidesJustLearningXidFactory : a_2<String> {
    private lateinit var serverTypeProvider: a_2<DataModule.ServerType>

    override fun get(): String = resolveJustLearningXid(serverTypeProvider.get())

    public companion object {
        @JvmStatic
        public fun resolveJustLearningXid(serverType: DataModule.ServerType): String =
            when (serverType) {
                DataModule.ServerType.DEV, DataModule.ServerType.STAGING ->
                    "urn:com.example.learning:enterprise.identity.organization:qastg.global:organization:<STAGING_ORGANIZATION_ID>"
                DataModule.ServerType.PROD ->
                    "urn:com.example.learning:enterprise.identity.organization:prod.global:organization:<PROD_ORGANIZATION_ID>"
            }
    }
}
