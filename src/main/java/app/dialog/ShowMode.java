/*
 * Three display policies: always show, show if room, and never show, plus an entries list that is
 * built once.
 */
package app.dialog;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ShowMode {
    ALWAYS_SHOW,
    IF_ROOM,
    NEVER_SHOW;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
