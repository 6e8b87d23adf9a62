/*
 * Holds an empty final class, AchievementTypeKt, with no members.
 */
package com.landeto.redi.data.achievement;

public final class AchievementTypeKt {
}
