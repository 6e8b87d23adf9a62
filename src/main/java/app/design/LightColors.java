package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class LightColors {
	/**
	 * Compile-time constant, so reading it from another class does not run this class's
	 * initializer.
	 */
	public static final int defaultAlpha = 0;
	public static final long accent1 = a_2.d(4291490303L);
	public static final long accent2 = a_2.d(4294951855L);
	public static final long accent3 = a_2.d(4294175637L);
	public static final long accent4 = a_2.d(4280537677L);
	public static final long accent5;
	public static final long accent6 = a_2.d(4291348936L);
	public static final long accent7 = a_2.d(4292532432L);
	public static final long accent8 = a_2.d(4292666347L);
	public static final long accent9 = a_2.d(4290952959L);
	public static final long accent10 = a_2.d(4294038012L);
	public static final long accent11 = a_2.d(4293767468L);
	public static final long accent12 = a_2.d(4293007907L);

	static {
		// Palette entries that are computed but not kept.
		a_2.d(4294954615L);
		a_2.d(4294284881L);
		// Static code runs in textual order, so this block runs after every field initializer
		// above. accent5 is the only entry set here and the only one built with a_2.c.
		accent5 = a_2.c(868401595);
		a_2.d(4294760215L);
	}
}
