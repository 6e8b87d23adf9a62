package app.design;

import app.enums.EnumEntries;

import app.ui3.ScreenComposables;

import org.jetbrains.annotations.NotNull;

public enum AnchorPosition {
	Start,
	Top,
	End,
	Bottom;
	
	/**
	 * values() is called once here, and getEntries returns this same wrapped object every time.
	 */
	private static final EnumEntries entries = ScreenComposables.wrapEnumEntries(values());
	
	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
