/*
 * Eight warning colors plus a zero int constant, built at class load. The static block then
 * computes two more colors without keeping them.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class WarningColors {
	public static final int zeroAlpha = 0;
	/**
	 * Built from the same argument as DarkColors.tone2, and warning4 below matches
	 * DarkColors.tone5, so each of those pairs compares equal.
	 */
	public static final long warning1 = ColorKt.Color(4293519586L);
	public static final long warning2 = ColorKt.Color(4294012501L);
	public static final long warning3 = ColorKt.Color(4294244084L);
	public static final long warning4 = ColorKt.Color(4288389032L);
	public static final long warning5 = ColorKt.Color(4294967295L);
	public static final long warning6 = ColorKt.Color(4293740357L);
	public static final long warning7 = ColorKt.Color(4294240649L);
	public static final long warning8 = ColorKt.Color(4293256677L);

	static {
		// Palette entries that are computed but not kept.
		ColorKt.Color(4294288466L);
		ColorKt.Color(4290519604L);
	}
}
