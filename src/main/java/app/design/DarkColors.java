package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class DarkColors {
	/**
	 * Blank final assigned in the static block, so it is not a compile-time constant. Reading it
	 * from another class forces this class to initialize.
	 */
	public static final int zeroAlpha;
	public static final long tone1 = a_2.d(4293980400L);
	public static final long tone2 = a_2.d(4293519586L);
	public static final long tone3 = a_2.d(4293256415L);
	public static final long tone4;
	public static final long tone5 = a_2.d(4288389032L);
	public static final long tone6 = a_2.d(4291348939L);
	public static final long tone7 = a_2.d(4288389032L);
	public static final long tone8 = a_2.d(4283124555L);
	public static final long tone9 = a_2.d(4280690214L);
	public static final long tone10 = a_2.c(1083940776);
	public static final long tone11 = a_2.d(4292204243L);
	public static final long tone12 = a_2.d(4294111982L);
	public static final long tone13 = a_2.d(4281676852L);
	public static final long tone14 = a_2.d(4281676852L);

	static {
		zeroAlpha = 0;
		a_2.d(4292532432L);
		// Set inside the static block, after all field initializers have run.
		tone4 = a_2.d(4292204243L);
		a_2.d(4292532432L);
	}

	/**
	 * Only tone7 has a getter.
	 */
	public static long getTone7() {
		return tone7;
	}
}
