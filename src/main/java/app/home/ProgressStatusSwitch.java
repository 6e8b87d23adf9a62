/*
 * Lookup table from a ProgressFailure ordinal to a small case number, filled once when the class
 * initialises.
 */
package app.home;

import progress.ProgressFailure;

// Maps ProgressFailure constants to switch case indices.
public abstract class ProgressStatusSwitch {
    public static final int[] $SwitchMap$progress$ProgressFailure;

    static {
        int[] ordinals = new int[ProgressFailure.values().length];
        // Each listed constant gets its own guarded assignment, so one missing at run time leaves
        // just its slot at the default 0, as unlisted constants have; NO_PROGRESS maps to 1.
        try {
            ordinals[ProgressFailure.NO_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProgressFailure.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProgressFailure.INVALID_ACCESS_TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProgressFailure.USER_DELETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$progress$ProgressFailure = ordinals;
    }
}
