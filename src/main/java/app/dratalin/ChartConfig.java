package app.dratalin;

import app.navigation3.ModeSource;

import androidx.compose.ui.window.DialogProperties;

/**
 * The node viewer's dialog style: one shared instance and its dialog properties (closed by back
 * or a tap outside, not held to the platform's default width), both built once at class load.
 */
public final class ChartConfig implements ModeSource {
	public static final ChartConfig instance = new ChartConfig();
	public static final DialogProperties defaultConfig = new DialogProperties(true, true, false);

	@Override
	public DialogProperties getProperties() {
		return defaultConfig;
	}
}
