/*
 * Creates a ProgressRepository from seven stored a_2 fields. It calls get() on each of them only
 * when get() is called on the factory itself, so every call builds a new repository from whatever
 * those fields return then. The constructor only stores the fields and does no other work.
 */
package com.landeto.redi.data.progress;

import com.landeto.redi.data.achievement.AchievementsRepository;
import com.landeto.redi.data.user.UserStateRepository;

import fk.f0;

import gj.a_2;

import tg.TimeProvider;

public final class ProgressRepository_Factory implements a_2<ProgressRepository> {

    private a_2<ApiProgressEventDataSource> apiProgressEventDataSourceProvider;
    private a_2<DbProgressEventDataSource> dbDataSourceProvider;
    private a_2<ProgressEventDataAdapter> dataAdapterProvider;
    private a_2<AchievementsRepository> achievementsProvider;
    private a_2<UserStateRepository> userStateRepositoryProvider;
    private a_2<TimeProvider> timeProvider;
    /**
     * Holds the f0 argument, which is passed through unchanged as the last constructor argument.
     */
    private a_2<f0> scopeProvider;

    public ProgressRepository_Factory(
            a_2<ApiProgressEventDataSource> apiProgressEventDataSourceProvider,
            a_2<DbProgressEventDataSource> dbDataSourceProvider,
            a_2<ProgressEventDataAdapter> dataAdapterProvider,
            a_2<AchievementsRepository> achievementsProvider,
            a_2<UserStateRepository> userStateRepositoryProvider,
            a_2<TimeProvider> timeProvider,
            a_2<f0> scopeProvider) {
        this.apiProgressEventDataSourceProvider = apiProgressEventDataSourceProvider;
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.achievementsProvider = achievementsProvider;
        this.userStateRepositoryProvider = userStateRepositoryProvider;
        this.timeProvider = timeProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public ProgressRepository get() {
        // Java evaluates these seven get() calls left to right, from the API data source down to
        // the scope provider, so any side effects of those calls happen in that order. The order
        // must match the ProgressRepository constructor.
        return new ProgressRepository(
            apiProgressEventDataSourceProvider.get(),
            dbDataSourceProvider.get(),
            dataAdapterProvider.get(),
            achievementsProvider.get(),
            userStateRepositoryProvider.get(),
            timeProvider.get(),
            scopeProvider.get()
        );
    }
}
