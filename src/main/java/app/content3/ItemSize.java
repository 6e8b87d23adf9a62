/*
 * Ordered size scale running from EXTRA_SMALL up to EXTRA_EXTRA_LARGE; getEntries lists all six
 * constants in that declared order.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum ItemSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
    EXTRA_EXTRA_LARGE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
