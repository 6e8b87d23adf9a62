/*
 * Enumerates four course route kinds; getEntries returns a list of the constants in declaration
 * order, built once when the enum loads.
 */
package app.navigation2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CourseRouteType {
    CourseSelection,
    CurrentCourseSelection,
    NewbieVideo,
    Other;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
