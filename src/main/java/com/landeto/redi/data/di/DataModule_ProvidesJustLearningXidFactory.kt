/*
 * Returns the organization identifier string for the configured server type. DEV and STAGING share
 * one value and PROD has another. resolveJustLearningXid holds the mapping, and get applies it to
 * the value from serverTypeProvider.
 */
package com.landeto.redi.data.di

import dagger.internal.Provider

public class DataModule_ProvidesJustLearningXidFactory() : Provider<String> {
    private lateinit var serverTypeProvider: Provider<DataModule.ServerType>

    /**
     * Assigns the provider that get reads; the no-argument constructor leaves it unassigned, and
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    public constructor(serverTypeProvider: Provider<DataModule.ServerType>) : this() {
        this.serverTypeProvider = serverTypeProvider
    }

    override fun get(): String = resolveJustLearningXid(serverTypeProvider.get())

    public companion object {
        // Static, so callers can map a server type without creating the factory.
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
