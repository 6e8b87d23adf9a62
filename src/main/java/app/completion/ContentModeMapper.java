/*
 * Holds a table from each ContentMode ordinal to a case number from 1 to 6, so switches over
 * ContentMode branch on fixed integers rather than on ordinals.
 */
package app.completion;

import app.course.progress.ContentMode;

public abstract class ContentModeMapper {
    public static final int[] $SwitchMap$app$course$progress$ContentMode;

    static {
        // Sized by the enum's constant count at runtime; any slot that is never filled stays 0,
        // which matches no case number.
        int[] map = new int[ContentMode.values().length];
        // Each entry sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError, which is swallowed, and the remaining entries are still filled.
        try {
            map[ContentMode.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContentMode.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContentMode.SOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContentMode.SUMMARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContentMode.QUIZ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContentMode.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$course$progress$ContentMode = map;
    }
}
