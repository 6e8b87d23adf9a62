package com.landeto.redi.data.progress;

import content.ContentRepository;

import pn.a_2;

import app.units.TimeProvider;

import to.e0_2;

public final class EventUploadWithRetryChannel_Factory implements a_2 {
    private a_2 dbDataSourceProvider;
    private a_2 scopeProvider;
    private a_2 timeProvider;
    private a_2 userProgressRepositoryProvider;

    @Override
    public final Object get() {
        // Each provider's result is cast to the constructor parameter type, so a provider
        // supplying a different type fails here with a ClassCastException.
        return new EventUploadWithRetryChannel((ContentRepository) this.userProgressRepositoryProvider.get(), (DbPendingEventQueue) this.dbDataSourceProvider.get(), (e0_2) this.scopeProvider.get(), (TimeProvider) this.timeProvider.get());
    }
}
