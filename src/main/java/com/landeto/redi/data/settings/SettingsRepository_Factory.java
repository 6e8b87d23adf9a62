/*
 * Each get call resolves the settings data source and a coroutine scope from their providers and
 * wraps them in a fresh SettingsRepository.
 */
package com.landeto.redi.data.settings;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsRepository_Factory implements Provider {
    private Provider dbDataSourceProvider;
    private Provider scopeProvider;

    @Override
    public final Object get() {
        DbSettingsDataSource source = (DbSettingsDataSource)this.dbDataSourceProvider.get();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        return new SettingsRepository(source, scope);
    }
}
