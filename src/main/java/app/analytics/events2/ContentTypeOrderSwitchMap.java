/*
 * Fills a table, indexed by CardType ordinal, with the case numbers 1 to 6 in the order OVERVIEW,
 * SUMMARY, QUIZ, FLASHCARD, SOLUTION, UNKNOWN. Any ordinal not named keeps 0.
 */
package app.analytics.events2;

import app.course.progress.CardType;

// Maps CardType constants to case indexes for a switch.
public abstract class ContentTypeOrderSwitchMap {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        int[] is = new int[CardType.values().length];
        // A NoSuchFieldError means this constant is absent from the CardType loaded at run time.
        // Catching it per entry leaves that slot 0 and lets the other entries still fill.
        try {
            is[CardType.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.FLASHCARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.SOLUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$course$progress$CardType = is;
    }
}
