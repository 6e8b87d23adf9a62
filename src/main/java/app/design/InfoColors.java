package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class InfoColors {
	/**
	 * Compile-time constant, so reading it from another class does not run this class's
	 * initializer.
	 */
	public static final int zeroAlpha = 0;
	/**
	 * Field initializers for info1 to info12 run first, then the ten discarded calls in the static
	 * block, in textual order.
	 */
	public static final long info1 = a_2.d(4288188920L);
	public static final long info2 = a_2.d(4289653247L);
	public static final long info3 = a_2.d(4294922841L);
	public static final long info4 = a_2.d(4284006877L);
	public static final long info5 = a_2.d(4283248754L);
	public static final long info6 = a_2.d(4292648690L);
	public static final long info7 = a_2.d(4294942592L);
	public static final long info8 = a_2.d(4286175741L);
	public static final long info9 = a_2.d(4284309487L);
	public static final long info10 = a_2.d(4294930498L);
	public static final long info11 = a_2.d(4292905727L);
	public static final long info12 = a_2.d(4292335102L);

	static {
		// Palette entries that are computed but not kept.
		a_2.d(4293752733L);
		a_2.d(4285517719L);
		a_2.d(4290726271L);
		a_2.d(4283745462L);
		a_2.d(4281022822L);
		a_2.d(4282346410L);
		a_2.d(4291944165L);
		a_2.d(4289341790L);
		a_2.d(4294564319L);
		a_2.d(4280982842L);
	}
}
