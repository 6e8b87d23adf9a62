/*
 * Holds a case number for each CardType ordinal: QUIZ 1, FLASHCARD 2, SOLUTION 3, OVERVIEW 4,
 * SUMMARY 5, UNKNOWN 6. So QUIZ is 1 here but 3 in ContentTypeOrderSwitchMap.
 */
package app.analytics.events2;

import app.course.progress.CardType;

// Maps CardType constants to case indexes for a switch.
public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$app$course$progress$CardType;

    static {
        // Sized from values().length, so every ordinal indexes safely and unnamed ordinals read 0.
        // A missing constant's NoSuchFieldError is swallowed, which skips only that entry.
        int[] is = new int[CardType.values().length];
        try {
            is[CardType.QUIZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.SOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.OVERVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.SUMMARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$course$progress$CardType = is;
    }
}
