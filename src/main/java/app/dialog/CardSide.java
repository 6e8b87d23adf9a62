package app.dialog;

import org.jetbrains.annotations.NotNull;

import app.ui3.v0_2;
import yn.a_2;

public enum CardSide {
    Front,
    Back;

    private static final a_2 ENTRIES = v0_2.Y1(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * Maps Front to Back and Back to Front, so two flips give the original side.
     */
    @NotNull
    public final CardSide flip() {
        return this == Front ? Back : Front;
    }
}
