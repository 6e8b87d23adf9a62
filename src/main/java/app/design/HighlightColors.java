package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class HighlightColors {
	/**
	 * Single colour, computed once when the class first initializes.
	 */
	public static final long highlight1 = a_2.d(4293205027L);
}
