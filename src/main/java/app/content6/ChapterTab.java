package app.content6;

import app.ui3.ScreenComposables;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntries;

public enum ChapterTab{CHAPTER_CONTENT, CELEBRATE;

private static final EnumEntries entries;

static {
    // Built once at class load from values(), in declaration order.
    entries = ScreenComposables.wrapEnumEntries(values());
}

public static @NotNull EnumEntries getEntries() {
  return entries;
}
}
