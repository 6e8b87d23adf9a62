package app.dialog;

import org.jetbrains.annotations.NotNull;

import app.ui3.v0_2;
import yn.a_2;

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based use.
 */
public enum SelectionState {
    UNSELECTED_NO_ACTIVITY,
    UNSELECTED_ACTIVITY,
    SELECTED;

    private static final a_2 ENTRIES = v0_2.Y1(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
