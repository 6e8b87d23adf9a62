package app.learnmode;

import app.ui3.ScreenComposables;

import enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CardKind {
    CARD,
    CARD_TYPE;

    /**
     * Built once from values(), so the entries keep declaration order with CARD first.
     */
    private static final EnumEntries $ENTRIES = ScreenComposables.wrapEnumEntries(values());

    public static @NotNull EnumEntries getEntries() {
        return $ENTRIES;
    }
}
