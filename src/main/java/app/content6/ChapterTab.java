/*
 * Enumerates two chapter tabs, CHAPTER_CONTENT and CELEBRATE, and keeps them in a cached Kotlin
 * EnumEntries list.
 */
package app.content6;


import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum ChapterTab{CHAPTER_CONTENT, CELEBRATE;

private static final EnumEntries entries;

static {
    entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

public static @NotNull EnumEntries getEntries() {
  return entries;
}
}
