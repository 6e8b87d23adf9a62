/*
 * Four anchor sides in declaration order. getEntries returns one list, built from values() at
 * class load and shared by all callers.
 */
package app.design;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnchorPosition {
	Start,
	Top,
	End,
	Bottom;
	
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	
	@NotNull
	public static EnumEntries getEntries() {
		return entries;
	}
}
