package app.design;

import androidx.compose.ui.graphics.a_2;

public abstract class DisabledColors {
	/**
	 * Compile-time constant, so reading it from another class does not initialize this class.
	 */
	public static final int zeroAlpha = 0;
	public static final long disabledColor = a_2.d(4287229877L);
}
