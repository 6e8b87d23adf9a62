/*
 * Gives case numbers to six CardType constants, indexed by ordinal: OVERVIEW 1, SUMMARY 2, QUIZ 3,
 * FLASHCARD 4, SOLUTION 5 and UNKNOWN 6.
 */
package app.deeplink2;

import app.course.progress.CardType;

// Ordinal lookup table used by switches over CardType.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        // Every slot starts at 0. A CardType not listed below keeps 0, and so does one whose
        // constant is missing at run time, because its NoSuchFieldError is swallowed.
        int[] table = new int[CardType.values().length];
        try {
            table[CardType.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.FLASHCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.SOLUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$course$progress$CardType = table;
    }
}
