/*
 * Lists three event kinds, screen, track and identify, with no extra data; getEntries returns the
 * cached constant list.
 */
package analytics.events2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum ScreenEvent2 {
    SCREEN,
    TRACK,
    IDENTIFY;

    private static final EnumEntries<ScreenEvent2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenEvent2> getEntries() {
        return $ENTRIES;
    }
}
