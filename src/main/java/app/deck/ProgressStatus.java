/*
 * Four progress outcomes; getEntries returns a list built once from values(), with NO_PROGRESS
 * first and UNKNOWN last.
 */
package app.deck;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ProgressStatus {
    NO_PROGRESS,
    INVALID_ACCESS_TOKEN,
    USER_DELETED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries getEntries() {
        return $ENTRIES;
    }
}
