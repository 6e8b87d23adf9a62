/*
 * Lists five section values, each with a lowercase key and an initializer mapping one
 * ApiEventPayload to another, both fixed when the constant is created. getEntries returns the
 * constant list cached at class load.
 */
package analytics.events2;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

import api.event.ApiEventPayload;

import lambdas.IndexedLambda;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum OverviewSection {
    FLASHCARDS("flashcards"),
    OVERVIEW("overview"),
    SOLUTION("solution"),
    SUMMARY("summary"),
    QUIZ("quiz");

    private static final EnumEntries<OverviewSection> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final Function1<ApiEventPayload, ApiEventPayload> initializer;

    OverviewSection(String name) {
        this.key = name;
        // Same pattern as the other keyed enums here, but with 11 passed to IndexedLambda
        // alongside the constant.
        this.initializer = new IndexedLambda(this, 11);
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
    public static EnumEntries<OverviewSection> getEntries() {
        return $ENTRIES;
    }
}
