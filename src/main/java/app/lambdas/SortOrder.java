/*
 * Four orderings, HIGHEST, LATEST, LOWEST and OLDEST, kept in a Kotlin EnumEntries list that is
 * built once at class load.
 */
package app.lambdas;


import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder{HIGHEST, LATEST, LOWEST, OLDEST;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static @NotNull EnumEntries getEntries() {
        return entries;
    }
}
