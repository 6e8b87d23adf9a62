package com.landeto.redi.data.achievement;

import ij.y_2;

import jk.i;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.c1_2;

import mj.d_2;

/**
 * findAchievements is the only member that returns its rows directly. Every other call except
 * observeAchievements passes its result through the trailing parameter and returns Object.
 */
public interface AchievementDao {
    public abstract ArrayList findAchievements(String userId, String achievementName);

    public abstract Object insertAchievements(com.landeto.redi.data.achievement.DbAchievement[] achievements,
                                              d_2<? super y_2> continuation);

    public abstract Object deleteAchievement(String achievementName,
                                             d_2<? super y_2> continuation);

    public abstract Object queryAchievements(String userId,
                                             i top,
                                             i skip,
                                             d_2<? super List<com.landeto.redi.data.achievement.DbAchievement>> continuation);

    public abstract c1_2 observeAchievements(String userId);

    public abstract Object clearAll(d_2<? super y_2> continuation);
}
