package app.playerui;

import app.ui3.ScreenComposables;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * CorrectnessMapping indexes by ordinal, so reordering these constants keeps each one's switch
 * case.
 */
public enum AnswerCorrectness {
    FULLY_CORRECT,
    FULLY_INCORRECT,
    PARTIALLY_CORRECT;

    private static final EnumEntries $ENTRIES = ScreenComposables.enumEntriesOf(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
