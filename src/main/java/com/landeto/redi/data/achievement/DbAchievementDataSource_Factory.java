/*
 * Creates a DbAchievementDataSource from a RediDatabase and an AchievementDao, each taken from its
 * Provider on every get() call.
 */
package com.landeto.redi.data.achievement;

import com.landeto.redi.data.db.RediDatabase;

import dagger.internal.Provider;

public final class DbAchievementDataSource_Factory implements Provider {
    private Provider<AchievementDao> achievementDaoProvider;

    private Provider<RediDatabase> dbProvider;

    @Override
    public final Object get() {
        // The database comes first even though its field is declared second, because the order
        // follows the constructor.
        return new DbAchievementDataSource(this.dbProvider.get(), this.achievementDaoProvider.get());
    }
}
