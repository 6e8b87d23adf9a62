/*
 * Lists two display modes and wraps the values array once, at class load, into an entry list that
 * getEntries returns.
 */
package app.navigation3;

import app.enums.EntryList;
import app.ui3.ScreenComposables;
import org.jetbrains.annotations.NotNull;

public enum WearMode {
    DEFAULT,
    WEAR;

    private static final EntryList entries;

    static {
        // Computed once, so every getEntries call returns the same list object.
        entries = ScreenComposables.wrapEnumEntries(values());
    }

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }
}
