package app.design;

import androidx.compose.ui.graphics.a_2;

/**
 * The static block runs after error1 to error4 are built. It forces DarkColors to initialize.
 */
public abstract class ErrorColors {
	public static final long error1 = a_2.d(4287224257L);
	public static final long error2 = a_2.d(4293693592L);
	public static final long error3 = a_2.d(4279368628L);
	public static final long error4 = a_2.d(4294928197L);

	static {
		// Makes sure DarkColors is initialized.
		int i = DarkColors.zeroAlpha;
	}
}
