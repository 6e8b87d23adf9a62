/*
 * Maps CourseLevel ordinals to case numbers: SOLUTION 1, QUIZ 2, OVERVIEW 3, SUMMARY 4, FLASHCARD
 * 5.
 */
package app.learnmode;

import app.course.progress.CourseLevel;

public abstract class ReviewModeSwitchMapB {
    public static final int[] $SwitchMap$app$course$progress$CourseLevel;

    static {
        // Constants missing at runtime are skipped.
        int[] levels = new int[CourseLevel.values().length];
        try {
            levels[CourseLevel.SOLUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.QUIZ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.OVERVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.SUMMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.FLASHCARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Levels not listed, such as CourseLevel.UNKNOWN, keep 0, so they match none of the five
        // numbers; this numbering differs from ReviewModeSwitchMapA, where QUIZ is 1.
        $SwitchMap$app$course$progress$CourseLevel = levels;
    }
}
