package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class SuccessColors {
	/**
	 * Each value is computed once, in declaration order, when the class first initializes.
	 */
	public static final long success1 = a_2.d(4286110204L);
	public static final long success2 = a_2.d(4292840191L);
	public static final long success3 = a_2.d(4294103548L);
	public static final long success4 = a_2.d(4280325827L);
	public static final long success5 = a_2.d(4288760255L);
	public static final long success6 = a_2.d(4283021794L);
	public static final long success7 = a_2.d(4290209492L);
}
