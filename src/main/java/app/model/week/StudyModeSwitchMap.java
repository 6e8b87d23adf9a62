/*
 * Builds case-number tables for StudyMode and for CourseLevel in one static block. Both number
 * OVERVIEW 1, SUMMARY 2, QUIZ 3, FLASHCARD 4 and SOLUTION 5.
 */
package app.model.week;

import app.course.progress.CourseLevel;

public abstract class StudyModeSwitchMap {
    public static final int[] $SwitchMap$app$model$week$StudyMode;

    static {
        // Constants missing at runtime are skipped.
        int[] modes = new int[StudyMode.values().length];
        try {
            modes[StudyMode.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[StudyMode.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[StudyMode.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[StudyMode.FLASHCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[StudyMode.SOLUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Every StudyMode constant is listed in declaration order, so the stored table is {1, 2,
        // 3, 4, 5}; QUIZ, at ordinal 2, maps to 3.
        $SwitchMap$app$model$week$StudyMode = modes;
        // This table is built but not stored.
        int[] levels = new int[CourseLevel.values().length];
        // This table is indexed by CourseLevel's own ordinals, whose order need not match
        // StudyMode's.
        try {
            levels[CourseLevel.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.FLASHCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.SOLUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // UNKNOWN gets 6, a number with no StudyMode counterpart.
        try {
            levels[CourseLevel.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
