package app.dratalin;

import app.navigation3.ModeSource;

import app.window.WindowOptions;

/**
 * Holds one shared instance and one WindowOptions value, both built once at class load.
 */
public final class ChartConfig implements ModeSource {
	public static final ChartConfig instance = new ChartConfig();
	public static final WindowOptions defaultConfig = new WindowOptions(true, true, false, false, 20);
}
