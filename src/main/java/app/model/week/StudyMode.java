/*
 * Five study modes; getEntries returns a list built once from values(), in the order OVERVIEW,
 * SUMMARY, QUIZ, FLASHCARD, SOLUTION.
 */
package app.model.week;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StudyMode {
    OVERVIEW,
    SUMMARY,
    QUIZ,
    FLASHCARD,
    SOLUTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries getEntries() {
        return $ENTRIES;
    }
}
