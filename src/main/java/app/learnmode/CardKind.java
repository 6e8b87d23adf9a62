/*
 * Two card kinds; getEntries returns a list built once from values(), with CARD before CARD_TYPE.
 */
package app.learnmode;


import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CardKind {
    CARD,
    CARD_TYPE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries getEntries() {
        return $ENTRIES;
    }
}
