/*
 * Declares achievement storage for a user: lookup by user and name, batch insert, delete by name,
 * a query bounded by two Instant values, a Flow to observe, and a full clear. Methods that take a
 * Continuation follow Kotlin's suspend convention and return either the result or a suspension
 * marker.
 */
package com.landeto.redi.data.achievement;

import kotlin.Unit;

import kotlinx.datetime.Instant;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface AchievementDao {
    /**
     * This is the only finder that takes both userId and achievementName, and unlike the others it
     * returns a raw ArrayList directly with no Continuation.
     */
    public abstract ArrayList findAchievements(String userId, String achievementName);

    public abstract Object insertAchievements(com.landeto.redi.data.achievement.DbAchievement[] achievements,
                                              Continuation<? super Unit> continuation);

    /**
     * It filters by achievementName alone, with no userId, unlike findAchievements.
     */
    public abstract Object deleteAchievement(String achievementName,
                                             Continuation<? super Unit> continuation);

    public abstract Object queryAchievements(String userId,
                                             Instant top,
                                             Instant skip,
                                             Continuation<? super List<com.landeto.redi.data.achievement.DbAchievement>> continuation);

    public abstract Flow observeAchievements(String userId);

    public abstract Object clearAll(Continuation<? super Unit> continuation);
}
