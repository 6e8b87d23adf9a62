/*
 * Two-valued card side; flip returns the opposite side, and getEntries returns one list of the two
 * constants that is built once.
 */
package app.dialog;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardSide {
    Front,
    Back;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final CardSide flip() {
        // Anything but Front maps to Front, so Back flips to Front and Front flips to Back.
        return this == Front ? Back : Front;
    }
}
