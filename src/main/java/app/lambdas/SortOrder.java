package app.lambdas;

import app.ui3.ScreenComposables;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntries;

/**
 * Declaration order fixes the ordinals and the order of getEntries.
 */
public enum SortOrder{HIGHEST, LATEST, LOWEST, OLDEST;

    private static final EnumEntries entries;

    static {
        entries = ScreenComposables.wrapEnumEntries(values());
    }

    public static @NotNull EnumEntries getEntries() {
        return entries;
    }
}
