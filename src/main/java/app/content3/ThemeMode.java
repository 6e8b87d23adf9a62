/*
 * Display theme choices of light, dark or automatic; getEntries lists the three in declared order.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum ThemeMode {
    LIGHT,
    DARK,
    AUTOMATIC;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
