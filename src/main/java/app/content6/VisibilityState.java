package app.content6;

import app.ui3.ScreenComposables;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntries;

public enum VisibilityState{Visible, Gone;


private static final EnumEntries entries;


static {
  entries = ScreenComposables.wrapEnumEntries(values());
}
public static @NotNull EnumEntries getEntries() {
  return entries;
}
}
