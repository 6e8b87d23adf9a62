package app.dratalin;

import app.navigation3.ModeSource;

import androidx.compose.ui.window.DialogProperties;

/**
 * Holds one shared instance and one DialogProperties value, both built once at class load.
 */
public final class ChartConfig implements ModeSource {
	public static final ChartConfig instance = new ChartConfig();
	public static final DialogProperties defaultConfig = new DialogProperties(true, true, false);

	/** A dialog closed by back or a tap outside, not held to the platform's default width. */
	@Override
	public DialogProperties getProperties() {
		return defaultConfig;
	}
}
