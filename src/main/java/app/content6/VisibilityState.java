/*
 * Two visibility states, Visible and Gone, kept in a cached Kotlin EnumEntries list.
 */
package app.content6;


import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum VisibilityState{Visible, Gone;


private static final EnumEntries entries;


static {
  entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
public static @NotNull EnumEntries getEntries() {
  return entries;
}
}
