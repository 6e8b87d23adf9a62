/*
 * Save phases; SaveSelectionsCoroutine reacts only to SAVED.
 */
package app.profile.question;

import app.ui3.ScreenComposables;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;

public enum SaveStatus {
    IDLE,
    SAVING,
    SAVED;

    /**
     * Built once at class load; getEntries returns that same list on each call.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
