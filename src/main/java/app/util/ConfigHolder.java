/*
 * Shared instance holding the default BookSelectedEvent; the first construction also creates the
 * SharedRegistry singleton if none exists yet.
 */
package app.util;

public final class ConfigHolder {
	public static final ConfigHolder instance = new ConfigHolder();
	public final BookSelectedEvent defaultConfig;


	public ConfigHolder() {
		BookSelectedEvent config = BookSelectedEvent.DEFAULT;
		if(registry.SharedRegistry.instance == null) {
			registry.SharedRegistry.instance = new registry.SharedRegistry(1);
		}
		this.defaultConfig = config;
	}
}
