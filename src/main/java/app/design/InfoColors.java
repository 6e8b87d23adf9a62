/*
 * An informational palette of twelve packed colors kept as fields, plus a zero int constant, all
 * built at class load through ColorKt.Color.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InfoColors {
	public static final int zeroAlpha = 0;
	/**
	 * Field initializers run in textual order before the static block below, so all twelve values
	 * are fixed before the ten unstored Color calls run.
	 */
	public static final long info1 = ColorKt.Color(4288188920L);
	public static final long info2 = ColorKt.Color(4289653247L);
	public static final long info3 = ColorKt.Color(4294922841L);
	public static final long info4 = ColorKt.Color(4284006877L);
	public static final long info5 = ColorKt.Color(4283248754L);
	public static final long info6 = ColorKt.Color(4292648690L);
	public static final long info7 = ColorKt.Color(4294942592L);
	public static final long info8 = ColorKt.Color(4286175741L);
	public static final long info9 = ColorKt.Color(4284309487L);
	public static final long info10 = ColorKt.Color(4294930498L);
	public static final long info11 = ColorKt.Color(4292905727L);
	public static final long info12 = ColorKt.Color(4292335102L);

	static {
		// Palette entries that are computed but not kept.
		ColorKt.Color(4293752733L);
		ColorKt.Color(4285517719L);
		ColorKt.Color(4290726271L);
		ColorKt.Color(4283745462L);
		ColorKt.Color(4281022822L);
		ColorKt.Color(4282346410L);
		ColorKt.Color(4291944165L);
		ColorKt.Color(4289341790L);
		ColorKt.Color(4294564319L);
		ColorKt.Color(4280982842L);
	}
}
