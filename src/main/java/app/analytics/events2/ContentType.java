/*
 * Enumerates 21 kinds of course content and exposes them as a Kotlin EnumEntries list.
 */
package app.analytics.events2;

import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ContentType {
    ANIMATION_ASSET,
    BRAND,
    CAPTION_ASSET,
    CARD,
    CONCEPT,
    CONTRIBUTOR,
    COURSE,
    DISCIPLINE,
    FLASHCARD,
    IMAGE_ASSET,
    KEYWORD,
    LEARNING_OBJECTIVE,
    OVERVIEW_VIDEO,
    QUESTION,
    SECTION,
    SOLUTION_STEP,
    STACK,
    SUBJECT,
    SUMMARY_SECTION,
    TITLE,
    VIDEO_ASSET;

    /**
     * Built once from values() when the enum loads, so getEntries returns the same list on each
     * call.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

}
