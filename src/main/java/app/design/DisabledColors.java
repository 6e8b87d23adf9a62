/*
 * Holds a zero int constant and one disabled color, both built at class load.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class DisabledColors {
	public static final int zeroAlpha = 0;
	public static final long disabledColor = ColorKt.Color(4287229877L);
}
