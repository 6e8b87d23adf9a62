/*
 * Builds an AchievementsRepository by calling get() on each of its four fields and passing the
 * results to the constructor, so each get() call yields a new repository.
 */
package com.landeto.redi.data.achievement;

import com.landeto.redi.data.progress.DbProgressEventDataSource;

import fk.f0;

import gj.a_2;

import app.units.TimeProvider;

public final class AchievementsRepository_Factory implements a_2 {
    private a_2<com.landeto.redi.data.achievement.DbAchievementDataSource> dbDataSourceProvider;

    private a_2<DbProgressEventDataSource> progressDataSourceProvider;

    private a_2<f0> scopeProvider;

    private a_2<TimeProvider> timeProvider;

    @Override
    public final Object get() {
        // The order here is data source, progress source, scopeProvider value, then time provider,
        // and it must match the AchievementsRepository constructor.
        return new AchievementsRepository(this.dbDataSourceProvider.get(), this.progressDataSourceProvider.get(), this.scopeProvider.get(), this.timeProvider.get());
    }
}
