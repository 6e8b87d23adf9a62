/*
 * Four navigation directions, with getEntries returning an EnumEntries list built once from
 * values() when the enum is initialised.
 */
package app.slider.progress;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum NavigationDirection {
    Forward,
    Back,
    Unchanged,
    Unspecified;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
