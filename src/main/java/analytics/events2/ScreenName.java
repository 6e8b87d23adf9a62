/*
 * Lists the screens that events can name, each with a title-case display key and a payload
 * initializer made once per constant. Keys hold spaces and capitals, unlike the lowercase keys of
 * the other enums here. getEntries returns the constants cached at class load.
 */
package analytics.events2;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

import api.event.ApiEventPayload;

import lambdas.IndexedLambda;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
    CONCEPT_MENU("Concept Menu"),
    EXPLORE("Explore"),
    FLASHCARDS("Flashcards"),
    LEARN("Learn"),
    /**
     * The key says Title where the constant says COURSE, and SETTINGS_COURSE_SELECT does the same,
     * so match on the key string, not the constant name.
     */
    ONBOARDING_COURSE_SELECT("Onboarding Title Select"),
    ONBOARDING_SUBJECT_SELECT("Onboarding Subject Select"),
    OVERVIEW("Overview"),
    PROGRESS("Progress"),
    QUIZ("Quiz"),
    SETTINGS("Settings"),
    SETTINGS_COURSE_SELECT("Settings Title Select"),
    SETTINGS_SUBJECT_SELECT("Settings Subject Select"),
    SOLUTION("Solution"),
    SUMMARY("Summary"),
    VIDEO_TRANSCRIPT("Video Transcript"),
    UNKNOWN("Unknown");

    private static final EnumEntries<ScreenName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final Function1<ApiEventPayload, ApiEventPayload> initializer;

    ScreenName(String name) {
        this.key = name;
        // IndexedLambda receives this constant and 13.
        this.initializer = new IndexedLambda(this, 13);
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final Function1<ApiEventPayload, ApiEventPayload> getInitializer() {
        return this.initializer;
    }

    @NotNull
    public static EnumEntries<ScreenName> getEntries() {
        return $ENTRIES;
    }
}
