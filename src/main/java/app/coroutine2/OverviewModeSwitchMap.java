/*
 * Builds a second SlideType lookup when the class loads, with labels OVERVIEW 1, SUMMARY 2, QUIZ 3
 * and SOLUTION 4; FLASHCARD, UNKNOWN and any other constant map to 0.
 */
package app.coroutine2;

import app.slide.SlideType;

public abstract class OverviewModeSwitchMap {
    // Maps enum ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$app$slide$SlideType;

    static {
        // Its numbering differs from ModeSwitchMap, so each table must be read only by the switch
        // it was built for.
        int[] mapping = new int[SlideType.values().length];
        try {
            mapping[SlideType.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.QUIZ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlideType.SOLUTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$slide$SlideType = mapping;
    }
}
