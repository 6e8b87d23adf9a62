/*
 * Builds, once at class load, a table from CardType ordinal to a fixed case number: QUIZ 1,
 * FLASHCARD 2, SOLUTION 3, OVERVIEW 4, SUMMARY 5, UNKNOWN 6. CardTypeSwitchMaps uses the same
 * numbering.
 */
package app.analytics.events2;

import app.course.progress.CardType;

// Ordinal lookup table used by switch statements over CardType.
public abstract class CardTypeLookupSwitchMaps {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        int[] mapping = new int[CardType.values().length];
        // A constant absent at run time throws NoSuchFieldError; catching it keeps that slot 0 and
        // lets initialization finish.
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
