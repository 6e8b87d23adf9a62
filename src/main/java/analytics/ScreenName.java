/*
 * Names five screens. Each carries a human-readable, title-cased tag such as "Settings Title
 * Select", returned by getTag instead of the constant name. getEntries returns the constants in
 * declaration order.
 */
package analytics;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum ScreenName {
    ONBOARDING_TITLE_SELECT("Onboarding Title Select"),
    LEARN("Learn"),
    EXPLORE("Explore"),
    SETTINGS_TITLE_SELECT("Settings Title Select"),
    VIDEO_TRANSCRIPT("Video Transcript");

    private static final EnumEntries $ENTRIES;
    @NotNull
    private final String tag;

    static {
        ScreenName[] screenNameArrValues = values();
        // Computed once in the static initialiser, so every getEntries call returns the same
        // EnumEntries instance.
        $ENTRIES = EnumEntriesKt.enumEntries(screenNameArrValues);
    }

    ScreenName(String str) {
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
