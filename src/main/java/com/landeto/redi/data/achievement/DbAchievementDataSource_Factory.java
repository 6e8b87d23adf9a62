package com.landeto.redi.data.achievement;

import com.landeto.redi.data.db.RediDatabase;

import gj.a_2;

public final class DbAchievementDataSource_Factory implements a_2 {
    private a_2<AchievementDao> achievementDaoProvider;

    private a_2<RediDatabase> dbProvider;

    @Override
    public final Object get() {
        // The database goes first and the DAO second, the reverse of field order.
        return new DbAchievementDataSource(this.dbProvider.get(), this.achievementDaoProvider.get());
    }
}
