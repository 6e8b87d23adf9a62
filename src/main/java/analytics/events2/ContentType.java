/*
 * Enumerates the kinds of content, each constant carrying a lowercase string key and its own
 * payload initializer. The constructor stores the key and builds the initializer once, so getKey
 * and getInitializer return the same objects on every call. getEntries returns a list cached in a
 * static field when the enum loads.
 */
package analytics.events2;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

import api.event.ApiEventPayload;

import lambdas.IndexedLambda;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

/**
 * The type of a piece of content.
 */
public enum ContentType {
    ANIMATION("animation"),
    FLASHCARD("flashcard"),
    IMAGE("image"),
    QUESTION("question"),
    SOLUTION("solution"),
    SPLIT("split"),
    TEXT("text"),
    VIDEO("video");

    private static final EnumEntries<ContentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final Function1<ApiEventPayload, ApiEventPayload> initializer;

    ContentType(String name) {
        this.key = name;
        // Built once per constant from IndexedLambda, given this constant and the number 10.
        this.initializer = new IndexedLambda(this, 10);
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
    public static EnumEntries<ContentType> getEntries() {
        return $ENTRIES;
    }
}
