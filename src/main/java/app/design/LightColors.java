package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class LightColors {
	/**
	 * Compile-time constant, so reading it from another class does not run this class's
	 * initializer.
	 */
	public static final int defaultAlpha = 0;
	public static final long accent1 = ColorKt.Color(4291490303L);
	public static final long accent2 = ColorKt.Color(4294951855L);
	public static final long accent3 = ColorKt.Color(4294175637L);
	public static final long accent4 = ColorKt.Color(4280537677L);
	public static final long accent5;
	public static final long accent6 = ColorKt.Color(4291348936L);
	public static final long accent7 = ColorKt.Color(4292532432L);
	public static final long accent8 = ColorKt.Color(4292666347L);
	public static final long accent9 = ColorKt.Color(4290952959L);
	public static final long accent10 = ColorKt.Color(4294038012L);
	public static final long accent11 = ColorKt.Color(4293767468L);
	public static final long accent12 = ColorKt.Color(4293007907L);

	static {
		// Palette entries that are computed but not kept.
		ColorKt.Color(4294954615L);
		ColorKt.Color(4294284881L);
		// Static code runs in textual order, so this block runs after every field initializer
		// above. accent5 is the only entry set here and the only one built with Color(int).
		accent5 = ColorKt.Color(868401595);
		ColorKt.Color(4294760215L);
	}
}
