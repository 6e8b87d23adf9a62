package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class WarningColors {
	/**
	 * Compile-time constant, so reading it from another class does not initialize this class or
	 * build the colours.
	 */
	public static final int zeroAlpha = 0;
	public static final long warning1 = a_2.d(4293519586L);
	public static final long warning2 = a_2.d(4294012501L);
	public static final long warning3 = a_2.d(4294244084L);
	public static final long warning4 = a_2.d(4288389032L);
	public static final long warning5 = a_2.d(4294967295L);
	public static final long warning6 = a_2.d(4293740357L);
	public static final long warning7 = a_2.d(4294240649L);
	public static final long warning8 = a_2.d(4293256677L);

	static {
		// Palette entries that are computed but not kept.
		a_2.d(4294288466L);
		a_2.d(4290519604L);
	}
}
