/*
 * Builds a static table from CardType ordinal to case number, giving OVERVIEW 1, FLASHCARD 2, QUIZ
 * 3, SOLUTION 4, SUMMARY 5 and UNKNOWN 6. This order differs from CardTypeSwitchMaps, where QUIZ
 * is 1.
 */
package app.analytics.events2;

import app.course.progress.CardType;

// Ordinal lookup table used by switch statements over CardType.
public abstract class SectionKindSwitchMap {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        int[] mapping = new int[CardType.values().length];
        // Each catch leaves a slot 0 if the constant is missing at run time, so class loading
        // still succeeds.
        try {
            mapping[CardType.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardType.SOLUTION.ordinal()] = 4;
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
