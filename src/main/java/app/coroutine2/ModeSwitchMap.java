/*
 * Builds a lookup from SlideType ordinal to switch labels 1 to 6 when the class loads, in the
 * order QUIZ, FLASHCARD, SOLUTION, OVERVIEW, SUMMARY, UNKNOWN; unlisted constants stay 0.
 */
package app.coroutine2;

import app.slide.SlideType;

public abstract class ModeSwitchMap {
    // Maps enum ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$app$slide$SlideType;

    static {
        // Sized by values().length so every ordinal is a valid index; each guarded assignment
        // leaves its slot 0 when that constant is absent at run time.
        int[] mapping = new int[SlideType.values().length];
        try {
            mapping[SlideType.QUIZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.FLASHCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.SOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.OVERVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.SUMMARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$slide$SlideType = mapping;
    }
}
