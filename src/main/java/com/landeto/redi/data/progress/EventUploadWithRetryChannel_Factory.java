/*
 * Builds an EventUploadWithRetryChannel from four injected providers. Each get() call pulls a
 * fresh value from every provider and casts it to the matching constructor parameter type. A
 * provider that yields another type fails with ClassCastException at that call.
 */
package com.landeto.redi.data.progress;

import repository.ContentRepository;

import javax.inject.Provider;

import app.units.TimeProvider;

import kotlinx.coroutines.CoroutineScope;

public final class EventUploadWithRetryChannel_Factory implements Provider {
    private Provider dbDataSourceProvider;
    private Provider scopeProvider;
    private Provider timeProvider;
    private Provider userProgressRepositoryProvider;

    /**
     * Arguments arrive repository first, then queue, scope and time source, the same order get()
     * passes them on to the channel.
     */
    public EventUploadWithRetryChannel_Factory(Provider userProgressRepositoryProvider, Provider dbDataSourceProvider,
            Provider scopeProvider, Provider timeProvider) {
        this.userProgressRepositoryProvider = userProgressRepositoryProvider;
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.scopeProvider = scopeProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        return new EventUploadWithRetryChannel((ContentRepository) this.userProgressRepositoryProvider.get(), (DbPendingEventQueue) this.dbDataSourceProvider.get(), (CoroutineScope) this.scopeProvider.get(), (TimeProvider) this.timeProvider.get());
    }
}
