/*
 * Four error colors built at class load. Because DarkColors.zeroAlpha is set in a static block and
 * is not a compile-time constant, reading it here does run DarkColors' initialization.
 */
package app.design;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ErrorColors {
	public static final long error1 = ColorKt.Color(4287224257L);
	public static final long error2 = ColorKt.Color(4293693592L);
	public static final long error3 = ColorKt.Color(4279368628L);
	public static final long error4 = ColorKt.Color(4294928197L);

	static {
		// Makes sure DarkColors is initialized.
		int i = DarkColors.zeroAlpha;
	}
}
