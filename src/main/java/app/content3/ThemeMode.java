package app.content3;

import org.jetbrains.annotations.NotNull;

import app.ui3.ScreenComposables;
import enums.EnumEntries;

/**
 * Entries are wrapped once at class load and kept in declaration order.
 */
public enum ThemeMode {
    LIGHT,
    DARK,
    AUTOMATIC;

    private static final EnumEntries entries = ScreenComposables.wrapEnumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
