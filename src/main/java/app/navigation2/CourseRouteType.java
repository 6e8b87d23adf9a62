package app.navigation2;

import kotlin.enums.EnumEntries;

import app.ui3.v0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Entries follow declaration order. RouteDestinationResolver never yields NewbieVideo.
 */
public enum CourseRouteType {
    CourseSelection,
    CurrentCourseSelection,
    NewbieVideo,
    Other;

    private static final EnumEntries $ENTRIES = v0_2.Y1(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
