/*
 * Supplies a new OfflineViewModel on each get() call, built from an OfflineRepository, a
 * SettingsRepository and a DispatcherHolder taken from the three providers passed to the
 * constructor.
 */
package com.landeto.redi.data.offline;

import com.landeto.redi.data.settings.SettingsRepository;
import javax.inject.Provider;
import app.units.DispatcherHolder;

public final class OfflineViewModel_Factory implements Provider {
    private Provider offlineRepositoryProvider;

    private Provider settingsRepositoryProvider;

    private Provider dispatcherProvider;

    public OfflineViewModel_Factory(Provider offlineRepositoryProvider, Provider settingsRepositoryProvider,
            Provider dispatcherProvider) {
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and casts its result, so a provider that returns the
        // wrong type fails here with ClassCastException.
        return new OfflineViewModel((OfflineRepository) offlineRepositoryProvider.get(),
                (SettingsRepository) settingsRepositoryProvider.get(), (DispatcherHolder) dispatcherProvider.get());
    }
}
