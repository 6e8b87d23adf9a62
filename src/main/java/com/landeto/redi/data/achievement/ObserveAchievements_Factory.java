/*
 * Wraps the AchievementsRepository from achievementsProvider in a new ObserveAchievements on each
 * get() call.
 */
package com.landeto.redi.data.achievement;

import gj.a_2;

public final class ObserveAchievements_Factory implements a_2 {
    private a_2<AchievementsRepository> achievementsProvider;

    @Override
    public final Object get() {
        return new ObserveAchievements(this.achievementsProvider.get());
    }
}
