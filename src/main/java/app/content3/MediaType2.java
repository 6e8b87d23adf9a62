/*
 * Kinds of media, with UNKNOWN as the catch-all; getEntries returns the four constants in declared
 * order.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum MediaType2 {
    IMAGE,
    VIDEO,
    ANIMATION,
    UNKNOWN;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
