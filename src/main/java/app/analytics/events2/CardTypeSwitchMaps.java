/*
 * Holds one static array, filled at class load, that maps each CardType ordinal to a case number
 * from 1 to 6 in the order QUIZ, FLASHCARD, SOLUTION, OVERVIEW, SUMMARY, UNKNOWN. Any other slot
 * stays 0.
 */
package app.analytics.events2;

import app.course.progress.CardType;

// Ordinal lookup table used by switch statements over CardType.
public abstract class CardTypeSwitchMaps {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        // The array is sized from values(), so any ordinal indexes safely; if SOLUTION had ordinal
        // 4, mapping[4] would end up 3.
        int[] mapping = new int[CardType.values().length];
        try {
            mapping[CardType.QUIZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.SOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.OVERVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.SUMMARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$course$progress$CardType = mapping;
    }
}
