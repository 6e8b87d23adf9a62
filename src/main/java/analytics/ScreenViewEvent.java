/*
 * Enumerates nineteen screen-view events. Each holds a human-readable tag, such as "Learn Screen
 * Viewed" for LEARN_VIEWED, that getTag returns and that differs from the constant name. The
 * constants group into sign-in and sign-up screens, onboarding steps, settings steps, and main tab
 * or history screens. getEntries returns them in declaration order as an EnumEntries list created
 * once at class initialisation.
 */
package analytics;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum ScreenViewEvent {
    SIGN_IN_SCREEN_VIEWED("Sign In Screen Viewed"),
    SIGN_UP_SCREEN_VIEWED("Sign Up Screen Viewed"),
    ONBOARDING_VIDEO_VIEWED("Onboarding Video Viewed"),
    ONBOARDING_SELECT_SUBJECT("Onboarding Subject Select Screen Viewed"),
    ONBOARDING_SELECT_TITLE("Onboarding Title Select Screen Viewed"),
    ONBOARDING_SELECT_STUDY_GOAL("Onboarding Study Goal Screen Viewed"),
    ONBOARDING_SELECT_STUDY_TIME("Onboarding Study Time Screen Viewed"),
    ACCOUNT_SETTINGS("Account Settings Viewed"),
    SETTINGS_SELECT_TITLE("Settings Title Select Screen Viewed"),
    SETTINGS_SELECT_STUDY_GOAL("Settings Study Goal Screen Viewed"),
    SETTINGS_SELECT_STUDY_TIME("Settings Study Time Screen Viewed"),
    LEARN_VIEWED("Learn Screen Viewed"),
    EXPLORE_VIEWED("Explore Screen Viewed"),
    TRACK_VIEWED("Track Screen Viewed"),
    FOR_YOU_VIEWED("For You Screen Viewed"),
    HISTORY_VIEWED("History Screen Viewed"),
    ALL_AWARDS_SCREEN_VIEWED("All Awards Screen Viewed"),
    TRACK_HISTORY_VIEWED("Track History Screen Viewed"),
    IMPROVE_VIEWED("Improve Screen Viewed");

    private static final EnumEntries $ENTRIES;
    /**
     * The tag is fixed per constant by the constructor and cannot change after initialisation.
     */
    @NotNull
    private final String tag;

    static {
        ScreenViewEvent[] screenViewEventArrValues = values();
        // Because values() returns declaration order, SIGN_IN_SCREEN_VIEWED is first and
        // IMPROVE_VIEWED is last.
        $ENTRIES = EnumEntriesKt.enumEntries(screenViewEventArrValues);
    }

    ScreenViewEvent(String str) {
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
