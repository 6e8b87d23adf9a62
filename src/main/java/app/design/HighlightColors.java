/*
 * Holds one highlight color, built once through ColorKt.Color at class load.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class HighlightColors {
	public static final long highlight1 = ColorKt.Color(4293205027L);
}
