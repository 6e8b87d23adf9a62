/*
 * Four values for how a review prompt is handled, from HIDDEN through an in-app prompt to two
 * follow-up question states. getEntries exposes a list built once from values().
 */
package app.review;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReviewPromptType {
    HIDDEN,
    SHOW_IN_APP,
    ASSESS_USER_HAPPINESS_AND_WILLINGNESS_TO_REVIEW,
    ASK_TO_EXPLAIN_UNHAPPINESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
