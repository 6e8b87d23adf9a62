/*
 * Models an achievement category as three singleton subclasses, Streak, Quiz and Learn, each
 * passing a fixed lowercase string to the base constructor, and getRawValue returns that string
 * unchanged.
 */
package com.landeto.redi.data.achievement;

/**
 * There is no equals override, so categories compare by identity; the subclass constructors are
 * public, so new Streak() is not == Streak.INSTANCE, and a match should use getRawValue or
 * instanceof.
 */
public abstract class AchievementCategory {
    public static final int $stable = 0;
    private final String rawValue;

    public AchievementCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Streak extends AchievementCategory {
        public static final int $stable = 0;
        public static final AchievementCategory.Streak INSTANCE = new AchievementCategory.Streak();

        public Streak() {
            super("streak");
        }
    }

    public static final class Quiz extends AchievementCategory {
        public static final int $stable = 0;
        public static final AchievementCategory.Quiz INSTANCE = new AchievementCategory.Quiz();

        public Quiz() {
            super("quiz");
        }
    }

    public static final class Learn extends AchievementCategory {
        public static final int $stable = 0;
        public static final AchievementCategory.Learn INSTANCE = new AchievementCategory.Learn();

        public Learn() {
            super("learn");
        }
    }
}
