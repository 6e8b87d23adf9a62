/*
 * Seven success colors, each built once through the long overload of ColorKt.Color when the class
 * loads. The class has no static block and no other member.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SuccessColors {
	public static final long success1 = ColorKt.Color(4286110204L);
	public static final long success2 = ColorKt.Color(4292840191L);
	public static final long success3 = ColorKt.Color(4294103548L);
	public static final long success4 = ColorKt.Color(4280325827L);
	public static final long success5 = ColorKt.Color(4288760255L);
	public static final long success6 = ColorKt.Color(4283021794L);
	public static final long success7 = ColorKt.Color(4290209492L);
}
