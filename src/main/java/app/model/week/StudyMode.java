package app.model.week;

import app.ui3.ScreenComposables;

import enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum StudyMode {
    OVERVIEW,
    SUMMARY,
    QUIZ,
    FLASHCARD,
    SOLUTION;

    /**
     * Built once from values(), so the entries follow declaration order and are shared.
     */
    private static final EnumEntries $ENTRIES = ScreenComposables.wrapEnumEntries(values());

    public static @NotNull EnumEntries getEntries() {
        return $ENTRIES;
    }
}
