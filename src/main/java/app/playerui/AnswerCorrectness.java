/*
 * Three-way grading of an answer; getEntries returns an EnumEntries list built once from values()
 * when the class loads.
 */
package app.playerui;


import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AnswerCorrectness {
    FULLY_CORRECT,
    FULLY_INCORRECT,
    PARTIALLY_CORRECT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
