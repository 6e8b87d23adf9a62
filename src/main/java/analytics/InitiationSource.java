/*
 * Holds a single initiation source constant with the camel-case tag "userInitiated", returned by
 * getTag. getEntries exposes an EnumEntries view built once from values() when the class
 * initialises.
 */
package analytics;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum InitiationSource {
    USER_INITIATED("userInitiated");

    private static final EnumEntries $ENTRIES;
    @NotNull
    private final String tag;

    static {
        InitiationSource[] initiationSourceArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(initiationSourceArrValues);
    }

    InitiationSource(String str) {
        this.tag = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }
}
