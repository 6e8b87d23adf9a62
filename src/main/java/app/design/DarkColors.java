/*
 * A dark palette of packed color values, built once at class load through ColorKt.Color. The
 * static block runs after every field initializer, sets tone4 and computes two more colors without
 * keeping them.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class DarkColors {
	public static final int zeroAlpha;
	public static final long tone1 = ColorKt.Color(4293980400L);
	public static final long tone2 = ColorKt.Color(4293519586L);
	public static final long tone3 = ColorKt.Color(4293256415L);
	public static final long tone4;
	public static final long tone5 = ColorKt.Color(4288389032L);
	public static final long tone6 = ColorKt.Color(4291348939L);
	/**
	 * Built from the same value as tone5, so the two compare equal. tone13 and tone14 also share
	 * one value.
	 */
	public static final long tone7 = ColorKt.Color(4288389032L);
	public static final long tone8 = ColorKt.Color(4283124555L);
	public static final long tone9 = ColorKt.Color(4280690214L);
	/**
	 * The only tone built with the int overload of Color rather than the long one.
	 */
	public static final long tone10 = ColorKt.Color(1083940776);
	public static final long tone11 = ColorKt.Color(4292204243L);
	public static final long tone12 = ColorKt.Color(4294111982L);
	public static final long tone13 = ColorKt.Color(4281676852L);
	public static final long tone14 = ColorKt.Color(4281676852L);

	static {
		zeroAlpha = 0;
		ColorKt.Color(4292532432L);
		// Uses the same value as tone11, so tone4 and tone11 compare equal.
		tone4 = ColorKt.Color(4292204243L);
		ColorKt.Color(4292532432L);
	}

	public static long getTone7() {
		return tone7;
	}
}
