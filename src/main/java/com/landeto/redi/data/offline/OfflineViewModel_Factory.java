package com.landeto.redi.data.offline;

import com.landeto.redi.data.settings.SettingsRepository;
import pn.a_2;
import app.units.b_2;

public final class OfflineViewModel_Factory implements a_2 {
    private a_2 offlineRepositoryProvider;

    private a_2 settingsRepositoryProvider;

    private a_2 dispatcherProvider;

    @Override
    public final Object get() {
        // Each call builds a new OfflineViewModel; a provider returning the wrong type throws
        // ClassCastException here.
        return new OfflineViewModel((OfflineRepository) offlineRepositoryProvider.get(),
                (SettingsRepository) settingsRepositoryProvider.get(), (b_2) dispatcherProvider.get());
    }
}
