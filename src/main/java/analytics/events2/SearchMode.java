/*
 * Distinguishes the filter and search modes, each with a lowercase key and an ApiEventPayload
 * initializer fixed when the constant is created; getEntries returns the cached constant list.
 */
package analytics.events2;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

import api.event.ApiEventPayload;

import lambdas.IndexedLambda;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum SearchMode {
    FILTER("filter"),
    SEARCH("search");

    private static final EnumEntries<SearchMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;
    @NotNull
    private final Function1<ApiEventPayload, ApiEventPayload> initializer;

    SearchMode(String name) {
        this.key = name;
        // Built from IndexedLambda with this constant and 12.
        this.initializer = new IndexedLambda(this, 12);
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
    public static EnumEntries<SearchMode> getEntries() {
        return $ENTRIES;
    }
}
