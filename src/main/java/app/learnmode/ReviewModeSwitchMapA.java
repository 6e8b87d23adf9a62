/*
 * Maps CourseLevel ordinals to case numbers, QUIZ to 1 and FLASHCARD to 2; every other level keeps
 * 0.
 */
package app.learnmode;

import app.course.progress.CourseLevel;

public abstract class ReviewModeSwitchMapA {
    public static final int[] $SwitchMap$app$course$progress$CourseLevel;

    static {
        // Constants missing at runtime are skipped.
        int[] levels = new int[CourseLevel.values().length];
        try {
            levels[CourseLevel.QUIZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levels[CourseLevel.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The array is sized by values(), so any CourseLevel ordinal indexes in range.
        $SwitchMap$app$course$progress$CourseLevel = levels;
    }
}
