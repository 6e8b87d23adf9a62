/*
 * Three constants in declaration order; getEntries returns one EnumEntries list, built once from
 * values() when the class loads.
 */
package app.learn;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum LoadError {
    LoadCourseError,
    LoadStackError,
    LoadCardsError;

    private static final EnumEntries<LoadError> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadError> getEntries() {
        return $ENTRIES;
    }
}
