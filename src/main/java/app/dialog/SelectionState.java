/*
 * Three selection states: unselected with no activity, unselected with activity, and selected,
 * plus an entries list that is built once.
 */
package app.dialog;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SelectionState {
    UNSELECTED_NO_ACTIVITY,
    UNSELECTED_ACTIVITY,
    SELECTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
